package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_OnboardingRevolutionWelcomeFragment casts generatedComponent() to this type and calls inject once.
 */
public interface RevolutionWelcomeFragmentComponent {
  void inject(OnboardingRevolutionWelcomeFragment onboardingRevolutionWelcomeFragment);
}
