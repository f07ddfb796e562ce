package com.velvomex.features.checking.onboarding.ui.mvp.contract;

public interface OnboardingResultListener {
    /**
     * Called once with the onboarding result, typed as arrow.core.Either.
     */
    void onResult(arrow.core.Either<kotlin.Unit, CardOrderResult> result);
}
