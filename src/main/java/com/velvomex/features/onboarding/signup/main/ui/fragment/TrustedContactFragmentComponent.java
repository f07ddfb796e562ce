package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_OnboardingTrustedContactFragment casts generatedComponent() to this type and calls inject once.
 */
public interface TrustedContactFragmentComponent {
  void inject(OnboardingTrustedContactFragment onboardingTrustedContactFragment);
}
