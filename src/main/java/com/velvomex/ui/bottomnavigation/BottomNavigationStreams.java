package com.velvomex.ui.bottomnavigation;

import kotlinx.coroutines.flow.c;
import kotlinx.coroutines.flow.r;

/**
 * Read-only access to tab selection, clicks and badge updates. Tab reselects are not exposed here.
 */
public interface BottomNavigationStreams {
    c getBadgeUpdates();

    r getSelectedTab();

    c getTabClicks();
}
