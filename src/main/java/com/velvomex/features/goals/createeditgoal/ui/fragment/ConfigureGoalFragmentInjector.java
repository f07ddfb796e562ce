/*
 * Contract through which the component injects a ConfigureGoalFragment's members.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment;

public interface ConfigureGoalFragmentInjector {
   void injectConfigureGoalFragment(ConfigureGoalFragment fragment);
}
