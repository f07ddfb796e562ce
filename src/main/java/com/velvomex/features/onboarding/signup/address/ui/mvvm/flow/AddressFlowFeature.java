/*
 * Static check whose isEnabled returns true on every call, with no state.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.flow;

public abstract class AddressFlowFeature {
  public static boolean isEnabled() {
    return true;
  }
}
