/*
 * Component contract that fills a GoalDetailsFragment's members; Hilt_GoalDetailsFragment.inject
 * calls it at most once.
 */
package com.velvomex.features.goals.goaldetails.ui.fragment;

public interface GoalDetailsFragmentInjector {

    void injectGoalDetailsFragment(GoalDetailsFragment fragment);

}
