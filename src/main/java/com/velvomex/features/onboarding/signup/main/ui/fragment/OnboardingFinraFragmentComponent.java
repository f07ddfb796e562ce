/*
 * Declares the component method that fills the dependencies of an OnboardingFinraFragment.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

public interface OnboardingFinraFragmentComponent {
    void inject(OnboardingFinraFragment fragment);
}
