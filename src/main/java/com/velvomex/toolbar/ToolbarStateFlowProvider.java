/*
 * Exposes a read-only StateFlow of ExclamationData through its single getStateFlow method.
 */
package com.velvomex.toolbar;

import kotlinx.coroutines.flow.StateFlow;

public interface ToolbarStateFlowProvider {
    public abstract StateFlow<ExclamationData> getStateFlow();
}
