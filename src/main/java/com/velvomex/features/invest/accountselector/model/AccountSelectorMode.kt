/*
 * Which of three selector variants is shown; the cell factory picks the sheet title from it, and
 * Parcelable lets it travel in bundles.
 */
package com.velvomex.features.invest.accountselector.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccountSelectorMode : Parcelable {
    @Parcelize
    object StandardMode : AccountSelectorMode()

    @Parcelize
    object RolloverMode : AccountSelectorMode()

    @Parcelize
    object ReviewMode : AccountSelectorMode()
}
