/*
 * Builds Mixpanel events for the personalized insights management screen: one for viewing it and
 * one each for tapping save, opt-in and opt-out. All four share the same event key and screen key,
 * and the three tap events differ only by their action key. The key enums sit in the Keys
 * companion.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

class PersonalizedInsightsEventFactory {

    /**
     * Only the screen is set here and no action, which sets the viewed event apart from the three
     * tap events.
     */
    fun personalizedInsightsViewed(): MixpanelEvent = event(Keys.Event.PlaidInsightsMgmt) {
        screen(Keys.Screen.PlaidInsightsMgmt)
    }

    fun personalizedInsightsSaveTapped(): MixpanelEvent = event(Keys.Event.PlaidInsightsMgmt) {
        screen(Keys.Screen.PlaidInsightsMgmt)
        action(Keys.Action.PlaidInsightsMgmtSave)
    }

    fun personalizedInsightsOptInTapped(): MixpanelEvent = event(Keys.Event.PlaidInsightsMgmt) {
        screen(Keys.Screen.PlaidInsightsMgmt)
        action(Keys.Action.PlaidInsightsMgmtOptIn)
    }

    fun personalizedInsightsOptOutTapped(): MixpanelEvent = event(Keys.Event.PlaidInsightsMgmt) {
        screen(Keys.Screen.PlaidInsightsMgmt)
        action(Keys.Action.PlaidInsightsMgmtOptOut)
    }

    /**
     * Naming the companion Keys lets the builders refer to Keys.Event, Keys.Action and
     * Keys.Screen.
     */
    companion object Keys {
        enum class Event : MixpanelKey {
            PlaidInsightsMgmt,
            ;
        }

        enum class Action : MixpanelKey {
            PlaidInsightsMgmtOptIn,
            PlaidInsightsMgmtOptOut,
            PlaidInsightsMgmtSave,
            ;
        }

        enum class Screen : MixpanelKey {
            PlaidInsightsMgmt,
            ;
        }
    }
}
