/*
 * Declares the component method that fills the dependencies of an OnboardingSignupActivity.
 */
package com.velvomex.features.onboarding.signup.main.ui.activity;

public interface OnboardingSignupActivityComponent {
    void inject(OnboardingSignupActivity activity);
}
