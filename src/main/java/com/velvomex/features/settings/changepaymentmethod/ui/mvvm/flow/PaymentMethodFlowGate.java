/*
 * isEnabled always returns true; the class holds no state.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow;

public abstract class PaymentMethodFlowGate {

  public static boolean isEnabled() {
    return true;
  }
}
