package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

/**
 * Screen impressions use the Impression event with no action. Tooltip impressions use
 * TooltipDrawer with the Appear action on the same screen.
 */
class SoftLandingGuideEventFactory {

    companion object Keys {
        enum class SoftLandingGuideKeys : MixpanelIdentity {
            Origin
        }

        enum class Event : MixpanelIdentity {
            Impression,
            ButtonPress,
            TooltipDrawer
        }

        enum class Screen : MixpanelIdentity {
            GuideWelcome,
            GuideOverview,
            SmartGuide,
            AutoInvestGuide,
            StockBackGuide,
            PersonalGuide
        }

        enum class Action : MixpanelIdentity {
            Exit,
            Appear,
            Dismiss,
            ExploreStash
        }
    }

    /**
     * Soft Landing Guide - Auto Invest Guide screen impression
     */
    fun autoInvestGuideImpression(): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.AutoInvestGuide)
    }

    /**
     * Soft Landing Guide - Guide Overview screen impression
     */
    fun guideOverviewImpression(): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.GuideOverview)
    }

    /**
     * Soft Landing Guide - Guide Overview tooltip impression
     */
    fun guideOverviewTooltip(): MixpanelEvent2 = buildEvent(Keys.Event.TooltipDrawer) {
        // This shares GuideOverview with guideOverviewImpression. The TooltipDrawer event and
        // Appear action keep the two apart.
        setScreenName(Keys.Screen.GuideOverview)
        setAction(Keys.Action.Appear)
    }

    /**
     * Soft Landing Guide - Personal Guide screen impression
     */
    fun personalGuideImpression(): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.PersonalGuide)
    }

    /**
     * Soft Landing Guide - Smart Guide screen impression
     */
    fun smartGuideImpression(): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.SmartGuide)
    }

    /**
     * Soft Landing Guide - Stock Back Guide tooltip impression
     */
    fun stockBackGuideTooltip(): MixpanelEvent2 = buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.StockBackGuide)
        setAction(Keys.Action.Appear)
    }

    /**
     * Soft Landing Guide - StockBack Guide screen impression
     */
    fun stockBackGuideImpression(): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.StockBackGuide)
    }

    /**
     * Soft Landing Guide - Guide Welcome screen impression
     * @param origin sent as the Origin property
     */
    fun guideWelcomeImpression(origin: String): MixpanelEvent2 = buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.GuideWelcome)
        // This is the only event here that carries a property. origin is sent unchanged as Origin.
        addProperties(Keys.SoftLandingGuideKeys.Origin to origin)
    }
}
