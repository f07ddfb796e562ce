package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingSignupCallback {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void run();
}
