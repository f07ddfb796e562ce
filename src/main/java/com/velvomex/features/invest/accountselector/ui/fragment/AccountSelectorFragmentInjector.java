/*
 * Single-method contract through which Hilt_AccountSelectorFragment injects an
 * AccountSelectorFragment.
 */
package com.velvomex.features.invest.accountselector.ui.fragment;

public interface AccountSelectorFragmentInjector {
  void inject(AccountSelectorFragment fragment);
}
