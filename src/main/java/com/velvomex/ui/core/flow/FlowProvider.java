package com.velvomex.ui.core.flow;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    /**
     * Single accessor; the returned type comes from kotlinx.coroutines.flow.
     */
    Flow getOrigin();

    /** The same results under the names the flows' collectors call. */
    default Flow results() {
        return getOrigin();
    }

    default Flow resultFlow() {
        return getOrigin();
    }
}
