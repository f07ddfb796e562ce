/*
 * Builds the analytics events for the refund-policy screen. Each public method hands a private
 * configurator, by function reference, to MixpanelBuilders.buildEvent under the shared
 * ManageSubscription event key, and the builder calls it to fill in the event's properties.
 */
package com.velvomex.features.subscription.refundpolicy.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class RefundPolicyAnalyticsEvents {

    fun confirmChargesRefundPolicyEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(
        MixpanelEventFactory.Keys.Event.ManageSubscription,
        addEventProperties = ::configureConfirmChargesEvent,
    )

    fun changeBillingFrequencyEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(
        MixpanelEventFactory.Keys.Event.ManageSubscription,
        addEventProperties = ::configureChangeFrequencyEvent,
    )

    private fun configureConfirmChargesEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(MixpanelEventFactory.Keys.Screen.ChangeBillingFrequencyChargesRefundPolicy)
        // The action is the only property that sets this event apart from
        // changeBillingFrequencyEvent, since both share the event key and screen name.
        event.setAction(MixpanelEventFactory.Keys.Action.ConfirmChargesRefundPolicy)
    }

    private fun configureChangeFrequencyEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(MixpanelEventFactory.Keys.Screen.ChangeBillingFrequencyChargesRefundPolicy)
    }
}
