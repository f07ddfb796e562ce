/*
 * Interface the generated component implements to inject a DirectDepositActivity.
 */
package com.velvomex.features.checking.directdeposit.ui.activity;

public interface DirectDepositActivityInjector {
  void inject(DirectDepositActivity directDepositActivity);
}
