/*
 * Feature switch for selecting a goal type; isEnabled always returns true.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel;

public abstract class SelectGoalTypeFeatureFlag {
   public static final boolean isEnabled() {
      return true;
   }
}
