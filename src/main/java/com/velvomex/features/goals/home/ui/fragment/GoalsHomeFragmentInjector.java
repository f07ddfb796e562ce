/*
 * Component contract for filling a GoalsHomeFragment; it is called once from
 * Hilt_GoalsHomeFragment.inject.
 */
package com.velvomex.features.goals.home.ui.fragment;

public interface GoalsHomeFragmentInjector {

    void injectGoalsHomeFragment(GoalsHomeFragment fragment);

}
