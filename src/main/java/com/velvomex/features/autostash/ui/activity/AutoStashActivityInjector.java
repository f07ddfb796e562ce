/*
 * Single method that Hilt_AutoStashActivity.inject calls after casting its component to this type.
 */
package com.velvomex.features.autostash.ui.activity;

public interface AutoStashActivityInjector {
  void injectActivity(AutoStashActivity instance);
}
