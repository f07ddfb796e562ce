/*
 * Defines the two parcelable onboarding destinations, sign-up and checkout; checkout defaults to
 * the checkout page.
 */
package com.velvomex.router.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class OnboardingEntry : Parcelable {
    @Parcelize
    public data class SignUp(private val page: OnboardingRoute?): OnboardingEntry()

    @Parcelize
    public data class Checkout(val page: OnboardingPage? = OnboardingPage.CheckoutPage): OnboardingEntry()
}
