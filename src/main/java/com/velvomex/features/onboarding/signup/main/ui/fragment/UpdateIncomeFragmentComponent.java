package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_UpdateIncomeFragment casts generatedComponent() to this type and calls inject once.
 */
public interface UpdateIncomeFragmentComponent {
  void inject(UpdateIncomeFragment updateIncomeFragment);
}
