package com.velvomex.router.statezero

import android.os.Parcelable
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import kotlinx.parcelize.Parcelize

/**
 * Defines routes for state zero features, such as subscription management.
 *
 * This sealed class provides type-safe destinations for navigation within state zero flows.
 * Each subclass represents a specific navigable screen or flow entry point.
 *
 * These routes are used for deeplink resolution.
 */
sealed class StateRoute : Parcelable {
    /**
     * Represents the set of destinations within the state zero module.
     *
     * This nested sealed class groups together all routes that lead to specific
     * screens or flows within the state zero feature.
     */
    sealed class StateRouteDestination : StateRoute() {
        /**
         * Represents the route to the feed.
         */
        @Parcelize
        data object FeedRoute : StateRouteDestination()

        /**
         * Represents the route for the subscription management section.
         *
         * @param entry Specifies the specific subscription management entry point to launch.
         */
        @Parcelize
        data class SubscriptionManagement(val entry: SubscriptionRoute?) : StateRouteDestination()
    }
}
