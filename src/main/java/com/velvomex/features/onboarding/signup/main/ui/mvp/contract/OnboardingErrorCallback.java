package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingErrorCallback {
    /**
     * Same arrow.core.a parameter type as OnboardingResultCallback.onResult.
     */
    void onError(arrow.core.a either);
}
