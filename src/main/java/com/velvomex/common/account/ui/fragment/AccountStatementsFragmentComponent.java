package com.velvomex.common.account.ui.fragment;

/**
 * Hilt_AccountStatementsFragment casts rb() to this type to inject the fragment.
 */
public interface AccountStatementsFragmentComponent {
  void injectAccountStatementsFragment(AccountStatementsFragment accountStatementsFragment);
}
