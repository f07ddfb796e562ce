/*
 * Contract through which the component injects a NameGoalFragment's members.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment;

public interface NameGoalFragmentInjector {
   void injectNameGoalFragment(NameGoalFragment fragment);
}
