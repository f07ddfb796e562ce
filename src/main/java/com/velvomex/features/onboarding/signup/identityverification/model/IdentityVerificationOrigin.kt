/*
 * Lists the three entry points into identity verification as parcelable singletons, so an origin
 * can be written into an Android Parcel.
 */
package com.velvomex.features.onboarding.signup.identityverification.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdentityVerificationOrigin : Parcelable {
    @Parcelize
    data object Onboarding : IdentityVerificationOrigin()

    @Parcelize
    data object Reactivation : IdentityVerificationOrigin()

    @Parcelize
    data object StateZero : IdentityVerificationOrigin()

}
