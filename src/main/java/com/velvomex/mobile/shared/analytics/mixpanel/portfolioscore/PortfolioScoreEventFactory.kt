/*
 * Builds the analytics events for the portfolio score feature. Each public method hands the
 * PortfolioScore identity to MixpanelBuilders.buildEvent, together with a block that passes the
 * builder to a matching private helper. The helpers set only a screen name and an action, so the
 * four events differ only by screen (Portfolio or CardDetails) and by action
 * (TapViewAnalysisBreakdown or TapTooltip). No event adds properties. The class holds no state, so
 * events can be built in any order and as often as needed.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class PortfolioScoreEventFactory {

    /**
     * Enum constants implementing MixpanelIdentity serve as the event, screen and action values
     * handed to the builder.
     */
    companion object Keys {
        enum class Event: MixpanelIdentity {
            PortfolioScore
        }
        enum class Screen: MixpanelIdentity {
            Portfolio, CardDetails
        }

        enum class Action: MixpanelIdentity {
            TapViewAnalysisBreakdown,
            TapTooltip
        }

    }

    private fun applyPortfolioBreakdown(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.Portfolio
        pEvent.action = Keys.Action.TapViewAnalysisBreakdown
    }

    /**
     * For example, this call yields a PortfolioScore event with screen Portfolio and action
     * TapViewAnalysisBreakdown; cardDetailsBreakdownEvent differs only in its screen.
     */
    fun portfolioBreakdownEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            applyPortfolioBreakdown(this)
        }
    }

    private fun applyCardDetailsTooltip(pEvent: NamedMixpanelEventBuilder){
        pEvent.screenName = Keys.Screen.CardDetails
        pEvent.action = Keys.Action.TapTooltip
    }

    fun cardDetailsTooltipEvent(): MixpanelEvent2{
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            applyCardDetailsTooltip(this)
        }
    }

    private fun applyCardDetailsBreakdown(pEvent: NamedMixpanelEventBuilder){
        pEvent.screenName = Keys.Screen.CardDetails
        pEvent.action = Keys.Action.TapViewAnalysisBreakdown
    }

    fun cardDetailsBreakdownEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            applyCardDetailsBreakdown(this)
        }
    }

    private fun applyPortfolioTooltip(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.Portfolio
        pEvent.action = Keys.Action.TapTooltip
    }

    fun portfolioTooltipEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            applyPortfolioTooltip(this)
        }
    }
}
