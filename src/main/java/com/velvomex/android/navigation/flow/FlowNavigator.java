package com.velvomex.android.navigation.flow;

/**
 * Drives navigation between the steps of a flow.
 */
public interface FlowNavigator {
    /**
     * FlowStep declares no methods, so any type that implements it can be passed.
     */
    void navigateTo(FlowStep step);
}
