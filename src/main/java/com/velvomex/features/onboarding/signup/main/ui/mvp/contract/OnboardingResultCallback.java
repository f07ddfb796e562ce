package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingResultCallback {
    /**
     * Takes an arrow.core.Either, the same parameter type that OnboardingErrorCallback receives.
     */
    void onResult(arrow.core.Either<String, com.velvomex.features.onboarding.shared.model.NextStepStatus> either);
}
