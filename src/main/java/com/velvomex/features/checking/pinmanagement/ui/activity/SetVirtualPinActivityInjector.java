/*
 * Target type for the cast in Hilt_SetVirtualPinActivity.inject().
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

public interface SetVirtualPinActivityInjector {
  void injectSetVirtualPinActivity(SetVirtualPinActivity activity);
}
