/*
 * Reports a default-enabled flag; the method returns true on every call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel;

public abstract class ViewModelDefaultFlag {
  public static boolean isDefaultEnabled() {
    return true;
  }
}
