package com.velvomex.android.navigation.flow;

/**
 * A discrete step in a flow.
 */
public interface FlowStep {
}
