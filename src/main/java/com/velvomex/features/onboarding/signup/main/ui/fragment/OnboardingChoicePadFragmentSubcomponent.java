/*
 * Declares one inject method that takes an OnboardingChoicePadFragment, the hook for supplying its
 * dependencies.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

public interface OnboardingChoicePadFragmentSubcomponent {
  void inject(OnboardingChoicePadFragment fragment);
}
