package com.velvomex.ui.core.flow;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    /**
     * Single accessor; the returned type comes from kotlinx.coroutines.flow.
     */
    Flow getOrigin();
}
