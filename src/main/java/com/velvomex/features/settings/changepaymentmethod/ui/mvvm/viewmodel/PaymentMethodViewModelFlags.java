/*
 * isEnabled always returns true; the class holds no state.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel;

public abstract class PaymentMethodViewModelFlags {

  public static boolean isEnabled() {
    return true;
  }
}
