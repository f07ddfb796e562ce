/*
 * Two flags; @Parcelize generates the Parcelable code so instances can go into a Parcel.
 */
package com.velvomex.features.onboarding.shared.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstNameModel(val isReviewFlow: Boolean, val showBackButton: Boolean) : Parcelable
