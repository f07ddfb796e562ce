/*
 * A stateless isEnabled check that returns true unconditionally.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel;

public abstract class AddressViewModelFeature {
  public static boolean isEnabled() {
    return true;
  }
}
