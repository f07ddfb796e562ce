/*
 * Component-side hook that performs field injection on an AccountHistoryDetailsFragment.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment;

public interface AccountHistoryDetailsFragmentInjector {
  void injectAccountHistoryDetailsFragment(AccountHistoryDetailsFragment accountHistoryDetailsFragment);
}
