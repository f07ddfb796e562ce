/*
 * Declares the inject call that Hilt_OnboardingLastNameFragment makes on its cast component.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

public interface OnboardingLastNameFragmentComponent {
    void inject(OnboardingLastNameFragment onboardingLastNameFragment);
}
