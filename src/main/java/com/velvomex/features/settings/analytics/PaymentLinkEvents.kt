/*
 * Builds analytics events for the payment-method options screen. Each public function creates a
 * new event through MixpanelBuilders.buildEvent under the same PaymentLink event key. It passes
 * the lambda's builder receiver to a private helper. Every helper sets the PaymentMethodOptions
 * screen name. Three helpers also set an instant, manual or card link action, while the
 * options-screen event carries no action.
 */
package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class PaymentLinkEvents {

    fun instantLinkEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(SubscriptionPaymentMethodEventFactory.Keys.Event.PaymentLink) {
        applyInstantLinkAction(this)
    }

    fun manualLinkEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(SubscriptionPaymentMethodEventFactory.Keys.Event.PaymentLink) {
        applyManualLinkAction(this)
    }

    fun cardLinkEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(SubscriptionPaymentMethodEventFactory.Keys.Event.PaymentLink) {
        applyCardLinkAction(this)
    }

    /**
     * This event differs from the three link events only in leaving the action unset, so consumers
     * can tell it apart from them by the missing action.
     */
    fun paymentMethodOptionsEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(SubscriptionPaymentMethodEventFactory.Keys.Event.PaymentLink) {
        applyPaymentMethodOptionsScreen(this)
    }

    /**
     * The same screen key is repeated in each helper, so changing the screen means editing all
     * four helpers.
     */
    private fun applyInstantLinkAction(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SubscriptionPaymentMethodEventFactory.Keys.Screen.PaymentMethodOptions)
        builder.setAction(SubscriptionPaymentMethodEventFactory.Keys.Action.InstantLink)
    }

    private fun applyManualLinkAction(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SubscriptionPaymentMethodEventFactory.Keys.Screen.PaymentMethodOptions)
        builder.setAction(SubscriptionPaymentMethodEventFactory.Keys.Action.ManualLink)
    }

    private fun applyCardLinkAction(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SubscriptionPaymentMethodEventFactory.Keys.Screen.PaymentMethodOptions)
        builder.setAction(SubscriptionPaymentMethodEventFactory.Keys.Action.CardLink)
    }

    private fun applyPaymentMethodOptionsScreen(builder: NamedMixpanelEventBuilder) {
        builder.setScreenName(SubscriptionPaymentMethodEventFactory.Keys.Screen.PaymentMethodOptions)
    }

}
