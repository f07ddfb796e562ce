package com.velvomex.ui.bottomnavigation.analytics

import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BankHomeClickedProperties
import com.velvomex.product.v1.HomeClickedProperties
import com.velvomex.product.v1.LearnHomeClickedProperties
import com.velvomex.product.v1.MyGoalsClickedProperties
import com.velvomex.product.v1.MyStashClickedProperties
import com.velvomex.product.v1.TransferClickedProperties
import com.velvomex.product.v1.bankHomeClicked
import com.velvomex.product.v1.buildMyGoalsClickedEvent
import com.velvomex.product.v1.buildMyStashClickedEvent
import com.velvomex.product.v1.homeClickedWithDefaults
import com.velvomex.product.v1.learnHomeClickedEvent
import com.velvomex.product.v1.transferClickedEvent
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.analytics.BottomNavigationEventFactory.Keys.RailProperty

class RailEventMapper {

    /**
     * Convert a [BottomNavItem] to the corresponding [RailProperty]
     * enum constant.
     *
     * @param event The tab that was clicked.
     * @return The matching [RailProperty], or [RailProperty.Unknown] for
     *   [BottomNavItem.NoopItem].
     */
    fun toRailProperty(event: BottomNavItem): RailProperty {
        // There is no else branch, so adding a BottomNavItem will not compile until it has a
        // mapping here.
        return when (event) {
            BottomNavItem.HomeItem -> RailProperty.Home
            // MyStashItem is reported as UnifiedPortfolio. It does not use a matching name.
            BottomNavItem.MyStashItem -> RailProperty.UnifiedPortfolio
            BottomNavItem.BankItem -> RailProperty.Banking
            BottomNavItem.TransferItem -> RailProperty.Transfer
            BottomNavItem.MyGoalsItem -> RailProperty.MyGoals
            BottomNavItem.LearnItem -> RailProperty.Learn
            BottomNavItem.AiChatItem -> RailProperty.AiChat
            // NoopItem still gets a value, so this function always returns a non-null property.
            BottomNavItem.NoopItem -> RailProperty.Unknown
        }
    }

    /**
     * Builds the product analytics event for a rail tab click.
     *
     * @param event The tab that was clicked.
     * @return The matching [Event], or `null` if there is none for this
     *         navigation item.
     */
    fun toRailEvent(event: BottomNavItem): Event? = when (event) {
        // Each event is tagged Origin.RAIL, which marks the click as coming from the rail and not
        // from another entry point.
        BottomNavItem.HomeItem ->
            Events.homeClickedWithDefaults(origin = HomeClickedProperties.Origin.RAIL)
        BottomNavItem.MyStashItem ->
            Events.buildMyStashClickedEvent(origin = MyStashClickedProperties.Origin.RAIL)
        BottomNavItem.BankItem ->
            Events.bankHomeClicked(origin = BankHomeClickedProperties.Origin.RAIL)
        BottomNavItem.TransferItem ->
            Events.transferClickedEvent(origin = TransferClickedProperties.Origin.RAIL)
        BottomNavItem.MyGoalsItem ->
            Events.buildMyGoalsClickedEvent(origin = MyGoalsClickedProperties.Origin.RAIL)
        BottomNavItem.LearnItem ->
            Events.learnHomeClickedEvent(origin = LearnHomeClickedProperties.Origin.RAIL)
        // AiChatItem and NoopItem have no product event, so callers must handle null. AiChatItem
        // still gets a rail property from toRailProperty.
        BottomNavItem.AiChatItem,
        BottomNavItem.NoopItem,
        -> null
    }
}
