/*
 * Declares one inject method that accepts an AccountAgreementFragment.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

public interface AccountAgreementFragmentComponent {
  void inject(AccountAgreementFragment accountAgreementFragment);
}
