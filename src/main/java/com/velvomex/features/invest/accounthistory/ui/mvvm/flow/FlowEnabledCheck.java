/*
 * Static switch whose isEnabled method always returns true and takes no input.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.flow;

public abstract class FlowEnabledCheck {
  public static boolean isEnabled() {
    return true;
  }
}
