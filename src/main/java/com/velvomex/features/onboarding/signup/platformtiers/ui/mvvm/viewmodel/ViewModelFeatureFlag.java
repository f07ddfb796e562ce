/*
 * Reports a feature-enabled flag; the method returns true on every call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel;

public abstract class ViewModelFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
