package com.velvomex.ui.bottomnavigation;

import kotlinx.coroutines.flow.c;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.m;
import kotlinx.coroutines.flow.r;
import kotlinx.coroutines.flow.s;

/**
 * Each public stream field is the same object as its mutable field, only typed narrower, so
 * readers see every value written through the mutable one.
 */
public final class BottomNavigationStreamsImpl implements BottomNavigationStreams {
    private final h selectedTabMutable = s.a(null);
    private final g tabClicksMutable = m.b(0, 0, null, 7, null);
    private final g tabReselectsMutable = m.b(0, 0, null, 7, null);
    private final g badgeUpdatesMutable = m.b(0, 0, null, 7, null);
    private final r selectedTab = selectedTabMutable;
    private final c tabClicks = tabClicksMutable;
    private final c tabReselects = tabReselectsMutable;
    private final c badgeUpdates = badgeUpdatesMutable;

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public r getSelectedTab() {
        return this.selectedTab;
    }

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public c getTabClicks() {
        return this.tabClicks;
    }

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public c getBadgeUpdates() {
        return this.badgeUpdates;
    }

    /**
     * The mutable getters exist only on this class, so code holding just the interface cannot
     * write.
     */
    public final g getTabClicksMutable() {
        return this.tabClicksMutable;
    }

    public final h getSelectedTabMutable() {
        return this.selectedTabMutable;
    }

    public final g getBadgeUpdatesMutable() {
        return this.badgeUpdatesMutable;
    }

    /**
     * Reselects have no read-only getter, so only holders of this class can reach them.
     */
    public final g getTabReselectsMutable() {
        return this.tabReselectsMutable;
    }
}
