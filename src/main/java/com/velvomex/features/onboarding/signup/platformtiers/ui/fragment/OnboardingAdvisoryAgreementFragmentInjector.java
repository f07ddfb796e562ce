/*
 * Declares the one method that injects dependencies into an OnboardingAdvisoryAgreementFragment
 * instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface OnboardingAdvisoryAgreementFragmentInjector {

    void injectOnboardingAdvisoryAgreementFragment(
            OnboardingAdvisoryAgreementFragment onboardingAdvisoryAgreementFragment);
}
