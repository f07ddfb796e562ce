/*
 * Holds the single onboarding destination, made parcelable by @Parcelize.
 */
package com.velvomex.router.checking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnboardingDestination : Parcelable {
    @Parcelize
    object OnboardingStepDestination : OnboardingDestination()
}
