/*
 * Builds the bottom navigation tab list from two feature flags and reports tab selections to two
 * analytics sinks: Mixpanel through the event factory and Segment through the data controller.
 * onTabSelected is the entry point. It logs a rail event built from the mapper's property for the
 * tab, then an optional Segment event from the mapper, then an extra tab-specific event chosen by
 * a when. The tab list and the default tab are computed once, at construction, so later flag
 * changes do not alter them in this instance.
 */
package com.velvomex.ui.bottomnavigation

import androidx.lifecycle.ViewModel
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.HomeClickedProperties
import com.velvomex.product.v1.homeClickedWithDefaults
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.bottomnavigation.analytics.BottomNavigationEventFactory
import com.velvomex.ui.bottomnavigation.analytics.RailEventMapper

class BottomNavigationViewModel(
    private val eventFactory: BottomNavigationEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val railClickedEventMapper: RailEventMapper,
) : ViewModel() {

    /**
     * Always HomeItem. StashRail uses it as the fallback tab and as the tab that back navigation
     * returns to.
     */
    val selectedTab = getDefaultTab()
    val tabs: List<BottomNavItem> = buildList {
        add(BottomNavItem.HomeItem)
        add(BottomNavItem.MyStashItem)
        add(BottomNavItem.MyGoalsItem)
        // Learn and AiChat are mutually exclusive. With both flags on, the list is Home, MyStash,
        // MyGoals, Learn, Transfer; with only the alternate flag on, AiChat takes Learn's place.
        if (isPrimaryTabEnabled()) {
            add(BottomNavItem.LearnItem)
        }
        if (!isPrimaryTabEnabled() && isAlternateTabEnabled()) {
            add(BottomNavItem.AiChatItem)
        }
        add(BottomNavItem.TransferItem)
    }

    fun getDefaultTab(): BottomNavItem = BottomNavItem.HomeItem

    private fun isPrimaryTabEnabled(): Boolean = sharedFeatureFlags.isPrimaryTabEnabled()

    private fun isAlternateTabEnabled(): Boolean = sharedFeatureFlags.isAlternateTabEnabled()

    fun trackHomeClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.aiChatTabEvent())

    fun trackSecondaryClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.debitTabEvent())

    /**
     * Logs two events: first the Segment home-clicked event with origin RAIL, then the Mixpanel
     * event from stashHomeTabEvent.
     */
    fun trackTabReselect() {
        trackHomeRailOrigin()
        trackRailClick()
    }

    fun trackRailClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.stashHomeTabEvent())

    fun trackHomeRailOrigin() =
        segmentLogger.trackEvent(
            Events.homeClickedWithDefaults(HomeClickedProperties.Origin.RAIL),
        )

    fun trackInboxClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.transferTabEvent())

    /**
     * Selecting HomeItem logs two Mixpanel events and one or two Segment events; a tab with no
     * when branch logs only the rail event and the optional Segment event.
     */
    fun onTabSelected(tab: BottomNavItem) {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.railTabEvent(railClickedEventMapper.toRailProperty(tab)),
        )
        // Segment event for the tab, when the mapper provides one
        railClickedEventMapper.toRailEvent(tab)?.let { otherEvent ->
            segmentLogger.trackEvent(otherEvent)
        }
        // BankItem and NoopItem have branches even though tabs never adds them, so they run only
        // if a caller passes those items directly.
        when (tab) {
            BottomNavItem.BankItem -> trackSecondaryClick()
            BottomNavItem.HomeItem -> trackTabReselect()
            BottomNavItem.TransferItem -> trackInboxClick()
            BottomNavItem.AiChatItem -> trackHomeClick()
            BottomNavItem.MyGoalsItem, BottomNavItem.LearnItem, BottomNavItem.MyStashItem, BottomNavItem.NoopItem -> Unit
        }
    }
}
