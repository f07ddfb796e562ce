/*
 * isEnabled always answers true; the class declares no fields.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.flow;

public abstract class DripFlowCheck {
  public static boolean isEnabled() {
    return true;
  }
}
