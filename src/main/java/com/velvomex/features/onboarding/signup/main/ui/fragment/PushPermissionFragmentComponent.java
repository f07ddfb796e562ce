package com.velvomex.features.onboarding.signup.main.ui.fragment;

/**
 * Hilt_OnboardingPushPermissionFragment casts generatedComponent() to this type and calls inject once.
 */
public interface PushPermissionFragmentComponent {
  void inject(OnboardingPushPermissionFragment onboardingPushPermissionFragment);
}
