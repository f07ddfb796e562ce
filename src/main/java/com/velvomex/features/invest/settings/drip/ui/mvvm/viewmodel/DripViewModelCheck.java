/*
 * Static isEnabled returns the constant true and reads no state.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel;

public abstract class DripViewModelCheck {
  public static boolean isEnabled() {
    return true;
  }
}
