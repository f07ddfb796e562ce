/*
 * Component-side hook that performs field injection on an AccountHistoryFragment.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment;

public interface AccountHistoryFragmentInjector {
  void injectAccountHistoryFragment(AccountHistoryFragment accountHistoryFragment);
}
