/*
 * Static check with no inputs whose isEnabled always returns true.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.flow;

public abstract class AccountSelectorFlowCheck {
  public static boolean isEnabled() {
    return true;
  }
}
