package com.velvomex.router.subscriptionmanagement

import android.content.Context

/**
 * A navigator for handling in-app navigation to different subscription management screens.
 *
 * This class abstracts the process of launching the subscription management module's UI,
 * allowing other features to easily navigate to specific subscription-related flows
 * like viewing tiers or benefits.
 *
 * @param context The context used to launch the intent.
 * @param intentFactory The factory responsible for creating the appropriate [android.content.Intent]
 *   to start the subscription management screens.
 */
class SubscriptionNavigator(
    private val context: Context,
    private val intentFactory: SubscriptionIntentFactory,
) {

    /**
     * Navigates to the subscription management screen for a given [route].
     *
     * The [route] specifies which subscription management screen to launch.
     *
     * @param route The [SubscriptionRoute] indicating which screen to navigate to.
     */
    fun navigate(route: SubscriptionRoute) {
        // Which screen opens comes from the "route" extra, not the URI. Starting from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which this method does not add.
        context.startActivity(intentFactory.createIntent(context, route))
    }

    /**
     * Navigates to the main management page of a subscription.
     *
     * This is a convenience method equivalent to calling `navigate(SubscriptionRoute.ManageRoute)`.
     */
    fun navigateToManage() = navigate(SubscriptionRoute.ManageRoute)
}
