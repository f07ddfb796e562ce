package com.velvomex.common.account.ui.fragment;

/**
 * Hilt_AccountStatementsFragment casts generatedComponent() to this type to inject the fragment.
 */
public interface AccountStatementsFragmentComponent {
  void injectAccountStatementsFragment(AccountStatementsFragment accountStatementsFragment);
}
