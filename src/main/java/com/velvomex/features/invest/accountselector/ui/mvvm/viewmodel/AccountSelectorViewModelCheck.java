/*
 * Unconditional switch: isEnabled always returns true.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel;

public abstract class AccountSelectorViewModelCheck {
  public static boolean isEnabled() {
    return true;
  }
}
