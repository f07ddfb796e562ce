/*
 * Names the pages checkout can open; only SmartPortfolio carries data, a flag for skipping its
 * animation.
 */
package com.velvomex.router.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class OnboardingPage : Parcelable  {
    @Parcelize
    public object CheckoutPage : OnboardingPage()

    @Parcelize
    public data class SmartPortfolio(
        val skipAnimation: Boolean
    ) : OnboardingPage()

    @Parcelize
    public object GuidesPage : OnboardingPage()
}
