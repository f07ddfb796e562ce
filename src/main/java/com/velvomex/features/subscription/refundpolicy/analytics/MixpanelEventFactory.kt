/*
 * Creates the two Mixpanel events for the change-billing-frequency charges refund policy screen,
 * one for viewing it and one for its primary button; both use the same event name and screen key.
 */
package com.velvomex.features.subscription.refundpolicy.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

class MixpanelEventFactory {

    fun refundPolicyViewed(): MixpanelEvent = event(
        name = Keys.Event.ManageSubscription,
    ) {
        screenName = Keys.Screen.ChangeBillingFrequencyChargesRefundPolicy
    }

    fun refundPolicyPrimaryCtaClicked(): MixpanelEvent = event(
        name = Keys.Event.ManageSubscription,
    ) {
        screenName = Keys.Screen.ChangeBillingFrequencyChargesRefundPolicy
        // Only this action key tells the click apart from the view event, which sets none.
        action = Keys.Action.ConfirmChargesRefundPolicy
    }

    object Keys {

        enum class Action : MixpanelKey {
            ConfirmChargesRefundPolicy;

        }

        enum class Event : MixpanelKey {
            ManageSubscription;

        }

        enum class Screen : MixpanelKey {
            ChangeBillingFrequencyChargesRefundPolicy;

        }
    }
}
