/*
 * Static check with no inputs; isEnabled always returns true.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel;

public abstract class ViewModelEnabledCheck {
  public static boolean isEnabled() {
    return true;
  }
}
