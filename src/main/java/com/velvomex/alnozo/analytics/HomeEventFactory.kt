/*
 * Builds Mixpanel events for taps on the bottom navigation. Each method passes the single
 * TabNavigation event name to build and sets one action naming the tapped tab. All five events
 * therefore share one event name and differ only by action. The Keys enums supply both kinds of
 * name as MixpanelName values.
 */
package com.velvomex.alnozo.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelName
import com.velvomex.analytics.api.mixpanel.model.builders.build

/**
 * Builders for [MixpanelEvent]s of the home tab navigation.
 */
class HomeEventFactory {

    fun bottomNavSimpleHomeTapped(): MixpanelEvent = build(Keys.Event.TabNavigation) {
        action(Keys.Action.StashHomeTab)
    }

    fun bottomNavDebitTapped(): MixpanelEvent = build(Keys.Event.TabNavigation) {
        action(Keys.Action.DebitTab)
    }

    fun bottomNavInvestTapped(): MixpanelEvent = build(Keys.Event.TabNavigation) {
        action(Keys.Action.InvestTab)
    }

    fun bottomNavSolutionsTapped(): MixpanelEvent = build(Keys.Event.TabNavigation) {
        action(Keys.Action.SolutionsTab)
    }

    fun bottomNavTransferTapped(): MixpanelEvent = build(Keys.Event.TabNavigation) {
        action(Keys.Action.TransferTab)
    }

    /** Event and action names used in [MixpanelEvent]s. */
    companion object Keys {
        enum class Event : MixpanelName {
            TabNavigation,
        }

        /**
         * There is one constant per tab that a method above reports. A new tab needs both a
         * constant here and a matching builder method.
         */
        enum class Action : MixpanelName {
            StashHomeTab,
            DebitTab,
            InvestTab,
            SolutionsTab,
            TransferTab,
        }
    }
}
