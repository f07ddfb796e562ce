/*
 * Declares the inject call that Hilt_OnboardingDobFragment makes after casting its component.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

public interface OnboardingDobFragmentComponent {
    void inject(OnboardingDobFragment onboardingDobFragment);
}
