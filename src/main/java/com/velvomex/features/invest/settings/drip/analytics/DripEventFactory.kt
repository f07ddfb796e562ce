/*
 * Builds Mixpanel analytics events for the dividend reinvestment settings screen. Each public
 * method starts a DividendReinvestment event through buildEvent and hands the builder to a private
 * extension. That extension sets the screen name to DripSettings and one action: LoadView,
 * ToggleOn or ToggleOff. All three events share event name and screen name and differ only in the
 * action.
 */
package com.velvomex.features.invest.settings.drip.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class DripEventFactory {

    fun loadViewEvent(): MixpanelEvent2 = buildEvent(Keys.Event.DividendReinvestment) {
        applyLoadViewAction()
    }

    fun toggleOffEvent(): MixpanelEvent2 = buildEvent(Keys.Event.DividendReinvestment) {
        applyToggleOffAction()
    }

    fun toggleOnEvent(): MixpanelEvent2 = buildEvent(Keys.Event.DividendReinvestment) {
        applyToggleOnAction()
    }

    /** Mixpanel event keys. */
    companion object Keys {
        /** Mixpanel event types. */
        enum class Event : MixpanelIdentity {
            DividendReinvestment
        }

        /** Mixpanel screen names. */
        enum class ScreenName : MixpanelIdentity {
            DripSettings
        }

        /** Mixpanel screen actions. */
        enum class Action : MixpanelIdentity {
            /**
             * Each constant here is used by exactly one public method, so adding an action also
             * needs an apply extension and a public method that builds it.
             */
            LoadView, ToggleOn, ToggleOff
        }
    }

    private fun NamedMixpanelEventBuilder.applyLoadViewAction() {
        setScreenName(Keys.ScreenName.DripSettings)
        setAction(Keys.Action.LoadView)
    }

    private fun NamedMixpanelEventBuilder.applyToggleOnAction() {
        setScreenName(Keys.ScreenName.DripSettings)
        setAction(Keys.Action.ToggleOn)
    }

    private fun NamedMixpanelEventBuilder.applyToggleOffAction() {
        setScreenName(Keys.ScreenName.DripSettings)
        setAction(Keys.Action.ToggleOff)
    }
}
