package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_UpdateIncomeFragment casts rb() to this type and calls inject once.
 */
public interface UpdateIncomeFragmentComponent {
  void inject(UpdateIncomeFragment updateIncomeFragment);
}
