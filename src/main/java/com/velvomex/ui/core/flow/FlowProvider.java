package com.velvomex.ui.core.flow;

import kotlinx.coroutines.flow.c;

public interface FlowProvider {
    /**
     * Single accessor; the returned type comes from kotlinx.coroutines.flow.
     */
    c getOrigin();
}
