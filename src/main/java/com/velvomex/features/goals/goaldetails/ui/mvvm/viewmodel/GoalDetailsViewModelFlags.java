/*
 * Gate for the goal details view model; isEnabled always returns true.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.viewmodel;

public abstract class GoalDetailsViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }

}
