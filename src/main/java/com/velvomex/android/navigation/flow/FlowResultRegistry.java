package com.velvomex.android.navigation.flow;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the result callback for the currently active flow.
 */
public interface FlowResultRegistry {
    /**
     * The callback takes the activity the flow navigates in.
     */
    void registerListener(Function1<FragmentActivity, Unit> onResult);
}
