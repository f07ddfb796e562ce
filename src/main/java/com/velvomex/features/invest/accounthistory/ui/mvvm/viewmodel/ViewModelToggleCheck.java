/*
 * Static toggle check whose isEnabled unconditionally returns true.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel;

public abstract class ViewModelToggleCheck {
  public static boolean isEnabled() {
    return true;
  }
}
