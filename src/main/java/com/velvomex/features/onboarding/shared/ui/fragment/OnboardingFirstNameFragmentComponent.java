/*
 * Declares the inject call that Hilt_OnboardingFirstNameFragment makes on its cast component.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

public interface OnboardingFirstNameFragmentComponent {
    void inject(OnboardingFirstNameFragment onboardingFirstNameFragment);
}
