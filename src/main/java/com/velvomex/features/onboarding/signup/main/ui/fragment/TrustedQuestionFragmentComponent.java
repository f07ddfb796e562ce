package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_OnboardingTrustedQuestionFragment casts generatedComponent() to this type and calls inject once.
 */
public interface TrustedQuestionFragmentComponent {
  void inject(OnboardingTrustedQuestionFragment onboardingTrustedQuestionFragment);
}
