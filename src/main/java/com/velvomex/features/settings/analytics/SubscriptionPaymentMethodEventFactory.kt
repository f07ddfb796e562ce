/*
 * Builds the Mixpanel events for the payment-method options screen. Every method emits the same
 * PaymentLink event tagged with the PaymentMethodOptions screen. The three tap methods differ only
 * in the action they add. The viewed event adds no action, which is what sets it apart from the
 * taps.
 */
package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

class SubscriptionPaymentMethodEventFactory {

    object Keys {

        enum class Event : MixpanelKey {
            PaymentLink
        }

        enum class Screen : MixpanelKey {
            PaymentMethodOptions
        }

        /**
         * Each value is used by exactly one tap method; CardLink is the action for
         * paymentMethodPlasticLinkTapped.
         */
        enum class Action : MixpanelKey {
            InstantLink,
            ManualLink,
            CardLink,
        }
    }

    fun paymentMethodInstantBankLinkTapped(): MixpanelEvent =
        event(Keys.Event.PaymentLink) {
            screen(Keys.Screen.PaymentMethodOptions)
            action(Keys.Action.InstantLink)
        }

    fun paymentMethodManualBankLinkTapped(): MixpanelEvent =
        event(Keys.Event.PaymentLink) {
            screen(Keys.Screen.PaymentMethodOptions)
            action(Keys.Action.ManualLink)
        }

    fun paymentMethodPlasticLinkTapped(): MixpanelEvent =
        event(Keys.Event.PaymentLink) {
            screen(Keys.Screen.PaymentMethodOptions)
            action(Keys.Action.CardLink)
        }

    fun paymentMethodScreenViewed(): MixpanelEvent =
        event(Keys.Event.PaymentLink) {
            screen(Keys.Screen.PaymentMethodOptions)
        }

}
