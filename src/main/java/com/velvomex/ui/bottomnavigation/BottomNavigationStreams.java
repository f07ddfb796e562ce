/*
 * Read-only view of bottom-navigation state: badge updates and tab clicks as Flows, plus the
 * selected tab as a StateFlow.
 */
package com.velvomex.ui.bottomnavigation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface BottomNavigationStreams {
    Flow getBadgeUpdates();

    StateFlow getSelectedTab();

    Flow getTabClicks();
}
