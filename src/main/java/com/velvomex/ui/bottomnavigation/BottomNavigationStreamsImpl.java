/*
 * Holds the mutable flows behind bottom navigation and exposes them two ways: the interface
 * getters return read-only Flow or StateFlow views of the same objects, while the getXMutable
 * accessors give writers the emitting side. The three shared flows have no replay and no buffer,
 * so emit suspends until current collectors take the value, and a value emitted while nobody is
 * collecting is lost.
 */
package com.velvomex.ui.bottomnavigation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BottomNavigationStreamsImpl implements BottomNavigationStreams {
    /**
     * A null start means no tab is selected until a writer sets one; new collectors receive the
     * current value first, and setting an equal value again does not re-emit.
     */
    private final MutableStateFlow selectedTabMutable = StateFlowKt.MutableStateFlow(null);
    /**
     * Arguments are replay 0, extra buffer 0 and SUSPEND on overflow, shared by all three event
     * flows.
     */
    private final MutableSharedFlow tabClicksMutable = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final MutableSharedFlow tabReselectsMutable = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final MutableSharedFlow badgeUpdatesMutable = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final StateFlow selectedTab = selectedTabMutable;
    private final Flow tabClicks = tabClicksMutable;
    private final Flow tabReselects = tabReselectsMutable;
    private final Flow badgeUpdates = badgeUpdatesMutable;

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public StateFlow getSelectedTab() {
        return this.selectedTab;
    }

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public Flow getTabClicks() {
        return this.tabClicks;
    }

    @Override // com.velvomex.ui.bottomnavigation.BottomNavigationStreams
    public Flow getBadgeUpdates() {
        return this.badgeUpdates;
    }

    public final MutableSharedFlow getTabClicksMutable() {
        return this.tabClicksMutable;
    }

    public final MutableStateFlow getSelectedTabMutable() {
        return this.selectedTabMutable;
    }

    public final MutableSharedFlow getBadgeUpdatesMutable() {
        return this.badgeUpdatesMutable;
    }

    public final MutableSharedFlow getTabReselectsMutable() {
        return this.tabReselectsMutable;
    }
}
