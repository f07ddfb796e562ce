package com.velvomex.android.navigation.flow;

import kotlin.jvm.functions.Function1;

/**
 * Holds the result callback for the currently active flow.
 */
public interface FlowResultRegistry {
    /**
     * The callback is a raw Function1, so its argument type is not checked here.
     */
    void registerListener(Function1 onResult);
}
