/*
 * Feature switch for the create or edit goal flow; isEnabled always returns true.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.flow;

public abstract class CreateEditGoalFlowFeature {
   public static final boolean isEnabled() {
      return true;
   }
}
