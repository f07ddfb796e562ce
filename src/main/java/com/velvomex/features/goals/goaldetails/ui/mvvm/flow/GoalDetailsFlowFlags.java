/*
 * Gate for the goal details flow; isEnabled returns true unconditionally.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.flow;

public abstract class GoalDetailsFlowFlags {

    public static boolean isEnabled() {
        return true;
    }

}
