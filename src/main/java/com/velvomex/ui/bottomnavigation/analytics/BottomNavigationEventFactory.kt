/*
 * Builds analytics events for bottom navigation tab clicks. The four tab methods each produce a
 * TabNavigation event that differs only in its action key, while railTabEvent produces a
 * RailTab_Clicked event that carries the tab's display string as the Tab property. The nested
 * enums supply the identity keys and values that these builders use.
 */
package com.velvomex.ui.bottomnavigation.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

class BottomNavigationEventFactory {

    fun aiChatTabEvent() = event(Keys.Event.TabNavigation) {
        setAction(Keys.Action.AiChatTab)
    }

    fun debitTabEvent() = event(Keys.Event.TabNavigation) {
        setAction(Keys.Action.DebitTab)
    }

    fun stashHomeTabEvent() = event(Keys.Event.TabNavigation) {
        setAction(Keys.Action.StashHomeTab)
    }

    fun transferTabEvent() = event(Keys.Event.TabNavigation) {
        setAction(Keys.Action.TransferTab)
    }

    /**
     * The property value is the enum's string rather than its name, so MyGoals is sent as "My
     * Goals", with a space.
     */
    fun railTabEvent(tab: Keys.RailProperty) = event(Keys.RailClickedEvent.RailTabClicked) {
        addProperties(Keys.Properties.Tab to tab.value)
    }

    companion object Keys {
        enum class Action : MixpanelIdentity {
            StashHomeTab,
            DebitTab,
            TransferTab,
            AiChatTab
        }

        enum class Event : MixpanelIdentity {
            TabNavigation
        }

        enum class Properties : MixpanelIdentity {
            Tab
        }

        enum class RailClickedEvent(val value: String) : MixpanelIdentity {
            RailTabClicked("RailTab_Clicked")
        }

        /**
         * Property value for [Properties.Tab] on the rail-click analytics event.
         */
        enum class RailProperty(val value: String) : MixpanelIdentity {
            Home("Home"),
            Banking("Banking"),
            Transfer("Transfer"),
            MyGoals("My Goals"),
            UnifiedPortfolio("Unified Portfolio"),
            Learn("Learn"),
            AiChat("Ai Chat"),
            /**
             * RailEventMapper.toRailProperty returns Unknown for BottomNavItem.NoopItem.
             */
            Unknown("Unknown")
        }
    }
}
