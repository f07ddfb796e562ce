/*
 * Fixed static flag: isEnabled has no branches and always answers true.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel;

public abstract class ViewModelFlagCheck {
  public static boolean isEnabled() {
    return true;
  }
}
