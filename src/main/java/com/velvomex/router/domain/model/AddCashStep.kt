/*
 * Parcelable sealed set of add-cash outcomes that can be passed through Android bundles.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddCashStep : Parcelable {

    /**
     * This is the only variant that carries data.
     */
    @Parcelize
    data class AddCash(val isBankActivation: Boolean = false) : AddCashStep()

    @Parcelize
    object AddCashDeferred : AddCashStep()

    @Parcelize
    object AddCashDisabled : AddCashStep()
}
