package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingErrorCallback {
    /**
     * Same arrow.core.Either parameter type as OnboardingResultCallback.onResult.
     */
    void onError(arrow.core.Either<String, com.velvomex.features.onboarding.shared.model.NextStepStatus> either);
}
