/*
 * Builds the analytics events for the add-card flow and supplies them through the
 * PlasticEventProvider interface. Every override gives MixpanelBuilders.buildEvent an identity
 * from Keys.Event and a lambda. That lambda passes its builder receiver to a private helper, which
 * sets the screen and, for interactions, an action. Every event reports the AddPlasticCard screen
 * and the ManagePlastic identity, except the error event. The error event reports
 * AddPlasticCardError with the RegistrationStep identity. The helpers take no input, so the screen
 * and action of each event are fixed.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.plastic

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventProvider

/**
 * Provide functions that build  properly formatted [MixpanelEvent2]s for events related to the Add Plastic milestone
 */
class AddPlasticEventFactory: PlasticEventProvider {
    companion object Keys { // Mixpanel Events + Property Screen Names
        enum class Event : MixpanelIdentity {
            ManagePlastic,

            RegistrationStep;

        }

        enum class Screen : MixpanelIdentity {
            AddPlasticCardError,

            AddPlasticCard,
            FeeWaiverValueProp;

        }

        enum class Action : MixpanelIdentity {
            TryAgain,

            TappedConfirmPayment,

            CallSupport,
            CallSupportInitiated,

            PrimaryCta,
            ClickBack,
            LinkBankInstead,

            CardName,
            CardNumber,
            ExpDate,
            CVV,
            ZipCode,

            Skip;

        }
    }

    /**
     * This is the only helper that uses the error screen, and errorEvent pairs it with
     * RegistrationStep instead of ManagePlastic.
     */
    private fun buildErrorEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCardError)
    }

    /**
     * Sets no action, so this event carries only the screen, unlike the field and button helpers.
     */
    private fun buildScreenEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
    }

    /**
     * The five field helpers (card name, number, expiry, CVV and zip) differ only in which Action
     * value they set on the shared AddPlasticCard screen.
     */
    private fun buildCardNameEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.CardName)
    }

    private fun buildCardNumberEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.CardNumber)
    }

    private fun buildExpDateEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.ExpDate)
    }

    private fun buildCvvEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.CVV)
    }

    private fun buildZipCodeEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.ZipCode)
    }

    private fun buildConfirmPaymentEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.TappedConfirmPayment)
    }

    private fun buildPrimaryCtaEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(Keys.Action.PrimaryCta)
    }

    /**
     * The Skip action is taken from PlasticEventFactory.Keys.Action, so this event depends on that
     * enum in the onboarding package.
     */
    private fun buildSkipEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AddPlasticCard)
        event.setAction(PlasticEventFactory.Keys.Action.Skip)
    }

    /**
     * Each call runs buildEvent again with the same identity and helper, and the class keeps no
     * state, so callers may invoke these in any order.
     */
    override fun cvvEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCvvEvent(this) }
    override fun expDateEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildExpDateEvent(this) }
    override fun cardNumberEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCardNumberEvent(this) }
    override fun cardNameEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCardNameEvent(this) }
    override fun errorEvent() = MixpanelBuilders.buildEvent(Keys.Event.RegistrationStep) { buildErrorEvent(this) }
    override fun screenEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildScreenEvent(this) }
    override fun zipCodeEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildZipCodeEvent(this) }
    override fun confirmPaymentEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildConfirmPaymentEvent(this) }
    override fun primaryCtaEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildPrimaryCtaEvent(this) }
    override fun skipEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildSkipEvent(this) }
}
