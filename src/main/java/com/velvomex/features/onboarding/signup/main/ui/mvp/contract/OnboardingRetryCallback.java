/*
 * Single-method callback with no arguments, fired when the user asks to retry.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingRetryCallback {
    void onRetry();
}
