/*
 * Declares injectActivity, which Hilt_PinChangeActivity.inject calls with the activity.
 */
package com.velvomex.features.pinchange.ui.activity;

public interface PinChangeActivityInjector {
  void injectActivity(PinChangeActivity arg0);
}
