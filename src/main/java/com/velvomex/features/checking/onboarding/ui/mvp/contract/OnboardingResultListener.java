package com.velvomex.features.checking.onboarding.ui.mvp.contract;

public interface OnboardingResultListener {
    /**
     * Called once with the onboarding result, typed as arrow.core.a.
     */
    void onResult(arrow.core.a result);
}
