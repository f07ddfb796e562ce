package com.velvomex.features.onboarding.signup.statezero.ui.activity;

/**
 * Injects the dependencies of a {@link StateZeroActivity}.
 */
public interface StateZeroActivityInjector {

    /**
     * Called at most once per activity, from Hilt_StateZeroActivity.injectActivity, behind its
     * injected flag.
     */
    void injectActivity(StateZeroActivity onboardingActivity);
}
