/*
 * Parcelable tier title and content-moat flag, stored under "active_tier" in
 * CloseAccountSavedState.
 */
package com.velvomex.features.settings.closeaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformTierInfo(
    val title: String,
    val isContentMoatUser: Boolean
): Parcelable
