package com.velvomex.toolbar;

import kotlinx.coroutines.flow.r;

public interface ToolbarStateFlowProvider {
    /**
     * Gives observers the toolbar state flow. Implementations decide what it holds at start.
     */
    public abstract r getStateFlow();
}
