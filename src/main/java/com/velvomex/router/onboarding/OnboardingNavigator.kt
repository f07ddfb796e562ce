/*
 * Starts onboarding screens: each public method builds a checkout entry, and launch turns it into
 * an intent through the factory and starts it from the given context.
 */
package com.velvomex.router.onboarding

import android.content.Context

class OnboardingNavigator internal constructor(
    private val intentFactory: OnboardingIntentFactory,
) {
    private fun launch(context: Context, entry: OnboardingEntry) {
        context.startActivity(intentFactory.createIntent(context, entry))
    }

    fun launchCheckout(context: Context) {
        launch(context = context, entry = OnboardingEntry.Checkout(page = OnboardingPage.CheckoutPage))
    }

    /**
     * skipAnimation travels inside the SmartPortfolio page, so it reaches the target through the
     * parcelled route extra.
     */
    fun launchSmartPortfolio(context: Context, skipAnimation: Boolean = false) {
        launch(
            context = context,
            entry = OnboardingEntry.Checkout(
                page = OnboardingPage.SmartPortfolio(
                    skipAnimation = skipAnimation
                )
            ),
        )
    }
}
