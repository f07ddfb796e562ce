/*
 * Target type for the cast in Hilt_ResetPinActivity.inject().
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

public interface ResetPinActivityInjector {
  void injectResetPinActivity(ResetPinActivity activity);
}
