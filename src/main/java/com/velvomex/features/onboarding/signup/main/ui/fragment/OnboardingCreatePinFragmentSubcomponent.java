/*
 * Declares one inject method that takes an OnboardingCreatePinFragment, the hook for supplying its
 * dependencies.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

public interface OnboardingCreatePinFragmentSubcomponent {
  void inject(OnboardingCreatePinFragment fragment);
}
