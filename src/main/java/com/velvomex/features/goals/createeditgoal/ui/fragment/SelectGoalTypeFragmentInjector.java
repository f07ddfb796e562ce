/*
 * Contract through which the component injects a SelectGoalTypeFragment's members.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment;

public interface SelectGoalTypeFragmentInjector {
   void injectSelectGoalTypeFragment(SelectGoalTypeFragment fragment);
}
