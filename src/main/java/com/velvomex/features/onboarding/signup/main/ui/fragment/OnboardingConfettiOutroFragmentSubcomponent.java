/*
 * Declares one inject method that takes an OnboardingConfirmPinFragment, the hook for supplying
 * its dependencies.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

public interface OnboardingConfettiOutroFragmentSubcomponent {
  void inject(OnboardingConfettiOutroFragment fragment);
}
