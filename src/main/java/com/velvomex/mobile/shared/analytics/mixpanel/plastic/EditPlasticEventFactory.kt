/*
 * Builds the analytics events for replacing or removing a saved card. Each public method passes
 * the single ManagePlastic identity and a lambda to MixpanelBuilders.buildEvent. The lambda gives
 * its builder receiver to a private helper, which sets ReplacePlasticCard as the screen and, for
 * interactions, an action. Event and Screen each have one value, so events differ only by action,
 * and the screen event is the one without an action. The class takes no input and holds no state,
 * so the screen and action of each method are fixed.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.plastic

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Provides functions that build properly formatted [MixpanelEvent2]s for events related to the Edit Plastic milestone.
 */
class EditPlasticEventFactory  {
    /**
     * Marked internal, so these keys can be named only inside this module, unlike the public Keys
     * of AddPlasticEventFactory.
     */
    internal companion object Keys { // Mixpanel Events + Property Keys
        internal enum class Event : MixpanelIdentity {
            ManagePlastic;

        }

        internal enum class Screen : MixpanelIdentity {
            ReplacePlasticCard;

        }

        internal enum class Action : MixpanelIdentity {
            RemoveCard,
            RemoveCardConfirmed,
            RemoveCardCanceled,

            CardName,
            CardNumber,
            ExpDate,
            CVV,
            ZipCode,

            PrimaryCta,
            ClickBack;

        }
    }

    /**
     * Sets no action; every other helper adds an action on top of this same screen.
     */
    private fun buildScreenEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
    }

    /**
     * The field helpers for name, number, expiry, CVV and zip mirror those in
     * AddPlasticEventFactory, but report ReplacePlasticCard as the screen.
     */
    private fun buildCardNameEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.CardName)
    }

    private fun buildCardNumberEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.CardNumber)
    }

    private fun buildExpDateEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.ExpDate)
    }

    private fun buildCvvEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.CVV)
    }

    private fun buildZipCodeEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.ZipCode)
    }

    private fun buildPrimaryCtaEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.PrimaryCta)
    }


    /**
     * The three removal helpers each set one of RemoveCard, RemoveCardConfirmed or
     * RemoveCardCanceled, so starting a removal and its outcome become separate events.
     */
    private fun buildRemoveEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.RemoveCard)
    }

    private fun buildRemoveConfirmedEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.RemoveCardConfirmed)
    }

    private fun buildRemoveCanceledEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReplacePlasticCard)
        event.setAction(Keys.Action.RemoveCardCanceled)
    }


    /**
     * These methods override no interface, unlike those in AddPlasticEventFactory, so callers need
     * a reference to this concrete type.
     */
    fun screenEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildScreenEvent(this) }
    fun cardNameEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCardNameEvent(this) }
    fun cardNumberEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCardNumberEvent(this) }
    fun expDateEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildExpDateEvent(this) }
    fun cvvEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildCvvEvent(this) }
    fun zipCodeEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildZipCodeEvent(this) }
    fun primaryCtaEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildPrimaryCtaEvent(this) }
    fun removeEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildRemoveEvent(this) }
    fun removeConfirmedEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildRemoveConfirmedEvent(this) }
    fun removeCanceledEvent() = MixpanelBuilders.buildEvent(Keys.Event.ManagePlastic) { buildRemoveCanceledEvent(this) }
}
