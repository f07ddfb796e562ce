/*
 * Component-side hook that performs field injection on an AccountHistoryActivity.
 */
package com.velvomex.features.invest.accounthistory.ui.activity;

public interface AccountHistoryActivityInjector {
  void injectAccountHistoryActivity(AccountHistoryActivity accountHistoryActivity);
}
