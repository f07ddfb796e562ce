/*
 * Callback interface with one no-argument, no-result method, onRetry.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

public interface OnboardingRetryContract {
    void onRetry();
}
