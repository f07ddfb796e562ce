/*
 * Builds MixpanelEvent2 analytics events for the diversification analysis screens. Each public
 * method calls MixpanelBuilders.buildEvent under the single PortfolioScore event and hands the
 * builder to a private helper. That helper sets the screen name and action on the builder. The
 * four recommendations helpers use the Recommendations screen, and the five breakdown helpers use
 * DiversificationAnalysisBreakdown. The factory holds no state, and each call builds a new event.
 */
package com.velvomex.features.invest.diversificationanalysis.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

internal class DiversificationAnalysisEventFactory constructor() {

    /**
     * Event, screen and action keys implement MixpanelIdentity, so the builder can take them as
     * identities.
     */
    internal companion object Keys {

        internal enum class Screen : MixpanelIdentity {
            Recommendations,
            DiversificationAnalysisBreakdown, ;

        }

        /**
         * Each action is set by exactly one private helper, so adding an action also needs a
         * helper and a public method.
         */
        internal enum class Action : MixpanelIdentity {
            ViewedRecommendations,
            TapETFCard,
            TapAssetClassTooltip,
            TapAssetClassSeeAll,
            ViewedBreakdown,
            TapLearnMore,
            TapTooltip,
            TapGetRecommendationsCTA,
            TapSmartTile, ;

        }

        /**
         * This is the only event name, and every public method builds under it.
         */
        internal enum class Event : MixpanelIdentity {
            PortfolioScore, ;

        }
    }

    /**
     * For example, this yields event PortfolioScore with screen Recommendations and action
     * TapAssetClassSeeAll. The lambda receiver is the builder passed to the helper.
     */
    internal fun seeAllAssetClassEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapAssetClassSeeAll(event = this)
        }
    }

    internal fun assetClassTooltipEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapAssetClassTooltip(event = this)
        }
    }

    internal fun etfCardEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapEtfCard(event = this)
        }
    }

    /**
     * This is filed under the DiversificationAnalysisBreakdown screen, not Recommendations,
     * because its helper sets that screen.
     */
    internal fun getRecommendationsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapGetRecommendationsCta(event = this)
        }
    }

    internal fun learnMoreEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapLearnMore(event = this)
        }
    }

    internal fun smartTileEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapSmartTile(event = this)
        }
    }

    internal fun tooltipEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            tapTooltip(event = this)
        }
    }

    internal fun viewedBreakdownEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            viewedBreakdown(event = this)
        }
    }

    internal fun viewedRecommendationsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.PortfolioScore) {
            viewedRecommendations(event = this)
        }
    }

    /**
     * Helpers from here to tapAssetClassSeeAll tag the Recommendations screen and differ only in
     * action.
     */
    private fun viewedRecommendations(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.Recommendations
        event.action = Keys.Action.ViewedRecommendations
    }

    private fun tapEtfCard(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.Recommendations
        event.action = Keys.Action.TapETFCard
    }

    private fun tapAssetClassTooltip(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.Recommendations
        event.action = Keys.Action.TapAssetClassTooltip
    }

    private fun tapAssetClassSeeAll(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.Recommendations
        event.action = Keys.Action.TapAssetClassSeeAll
    }

    /**
     * Helpers from here to the end tag the DiversificationAnalysisBreakdown screen and differ only
     * in action.
     */
    private fun viewedBreakdown(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.DiversificationAnalysisBreakdown
        event.action = Keys.Action.ViewedBreakdown
    }

    private fun tapLearnMore(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.DiversificationAnalysisBreakdown
        event.action = Keys.Action.TapLearnMore
    }

    private fun tapTooltip(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.DiversificationAnalysisBreakdown
        event.action = Keys.Action.TapTooltip
    }

    private fun tapGetRecommendationsCta(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.DiversificationAnalysisBreakdown
        event.action = Keys.Action.TapGetRecommendationsCTA
    }

    private fun tapSmartTile(event: NamedMixpanelEventBuilder) {
        event.screenName = Keys.Screen.DiversificationAnalysisBreakdown
        event.action = Keys.Action.TapSmartTile
    }
}
