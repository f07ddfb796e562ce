package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel;

/**
 * Holds only a static method. It is abstract, so it can't be instantiated directly.
 */
public abstract class RiskFlags {

  /**
   * If the feature is enabled or not.
   */
  public static boolean isEnabled() {
    // Hard-wired to true, so callers' disabled branches never run.
    return true;
  }
}
