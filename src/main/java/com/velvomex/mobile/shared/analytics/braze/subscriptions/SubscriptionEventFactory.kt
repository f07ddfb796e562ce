/*
 * Builds manage-subscription analytics events. Three methods share the generic screen_view event
 * and tell screens apart by setting the common screen_name property to a Screen constant through a
 * matching builder extension. The fourth method emits its own dedicated event with no properties.
 * Each extension runs inside buildEvent's building block, where the builder is the receiver.
 */
package com.velvomex.mobile.shared.analytics.braze.subscriptions

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.BrazeKeys
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class SubscriptionEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            user_manage_subscription_screen_viewed,
            screen_view ;
        }

        /**
         * These are values placed under screen_name, not event names. Each one is used by exactly
         * one of the screen_view methods below.
         */
        enum class Screen: BrazeIdentity {
            user_manage_subscription_details_viewed,
            user_manage_subscription_viewed,
            user_manage_subscription_next_steps_viewed;
        }
    }

    private fun BrazeEventBuilder.applyManageSubscriptionNextSteps() {
        addProperties(BrazeKeys.CommonKey.screen_name to Keys.Screen.user_manage_subscription_next_steps_viewed)
    }

    private fun BrazeEventBuilder.applyManageSubscriptionScreen() {
        addProperties(BrazeKeys.CommonKey.screen_name to Keys.Screen.user_manage_subscription_viewed)
    }

    private fun BrazeEventBuilder.applyManageSubscriptionDetails() {
        addProperties(BrazeKeys.CommonKey.screen_name to Keys.Screen.user_manage_subscription_details_viewed)
    }

    fun manageSubscriptionNextStepsViewed(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.screen_view,
            eventBuildingBlock = { applyManageSubscriptionNextSteps() }
        )
    }

    fun manageSubscriptionViewed(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.screen_view,
            eventBuildingBlock = { applyManageSubscriptionScreen() }
        )
    }

    fun manageSubscriptionDetailsViewed(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.screen_view,
            eventBuildingBlock = { applyManageSubscriptionDetails() },
        )
    }

    /**
     * This differs from manageSubscriptionViewed, which sends screen_view with screen_name
     * user_manage_subscription_viewed. Here the separate user_manage_subscription_screen_viewed
     * event is sent, and it carries no screen_name.
     */
    fun manageSubscriptionScreenViewed(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.user_manage_subscription_screen_viewed
        )
    }
}
