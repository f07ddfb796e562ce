package com.velvomex.common.account.ui.fragment;

/**
 * Hilt_ResetPasswordFragment casts generatedComponent() to this type to inject the fragment.
 */
public interface ResetPasswordFragmentComponent {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
