package com.velvomex.features.invest.portfolio.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Factory for creating analytics events for auto-invest entry point taps on the
 * invest home screen.
 */
class AutoInvestEntryEventFactory {

    /**
     * Event, Screen and Action are separate MixpanelKey enums, each with one constant, referenced
     * below as Keys.Event, Keys.Screen and Keys.Action.
     */
    companion object Keys {
        enum class Event : MixpanelKey {
            Portfolio,
        }

        enum class Screen : MixpanelKey {
            Portfolio,
        }

        enum class Action : MixpanelKey {
            AutoStashHubEntryPoint,
        }
    }

    /**
     * Creates an analytics event for the auto stash hub entry-point button tap.
     *
     * @return An analytics event representing the entry-point tap.
     */
    fun createEntryEvent(): MixpanelEvent =
        event(Keys.Event.Portfolio) {
            // The event key Portfolio is generic, so the action key is what marks this as the auto
            // stash hub tap.
            screen(Keys.Screen.Portfolio)
            action(Keys.Action.AutoStashHubEntryPoint)
        }
}
