/*
 * Builds analytics events for the solutions center screen through MixpanelBuilders.buildEvent.
 * Each event uses the single Solutions event and the SolutionsCenter screen name, with the current
 * tab passed in as a plain string. The tap-offer builder also sets the TapOffer action and adds
 * the action link.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.solutions

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Creates Mixpanel events for SolutionsFeed
 */

internal class SolutionsFeedEventFactory {

    internal fun createTapOfferEvent(tab: String, actionLink: String) = MixpanelBuilders.buildEvent(Keys.Event.Solutions) {
        setScreenName(Keys.Screen.SolutionsCenter)
        setAction(Keys.Action.TapOffer)
        addProperties(
            SolutionsFeedKeys.CurrentTab to tab,
            SolutionsFeedKeys.ActionLink to actionLink,
        )
    }

    /**
     * No action is set here, so only the screen name and the current tab describe a tab event.
     */
    internal fun createTabEvent(tab: String) = MixpanelBuilders.buildEvent(Keys.Event.Solutions) {
        setScreenName(Keys.Screen.SolutionsCenter)
        addProperties(
            SolutionsFeedKeys.CurrentTab to tab,
        )
    }

    /**
     * The builders reach these enums through the Keys prefix.
     */
    internal companion object Keys {

        internal enum class Event : MixpanelIdentity {
            Solutions;

        }

        internal enum class Screen : MixpanelIdentity {
            SolutionsCenter;

        }

        internal enum class Action : MixpanelIdentity {
            TapOffer,
            TapTrendingInfo;

        }

        internal enum class SolutionsFeedKeys : MixpanelIdentity {
            CurrentTab,
            ActionLink,
            DestinationTab;

        }
    }
}
