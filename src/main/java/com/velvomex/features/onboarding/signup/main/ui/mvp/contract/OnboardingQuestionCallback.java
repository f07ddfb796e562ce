package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

/** Callback for a chosen question. */
public interface OnboardingQuestionCallback {
    /**
     * The choice type is nested in OnboardingTrustedQuestionContract.
     */
    void onQuestionChosen(OnboardingTrustedQuestionContract.QuestionChoice choice);
}
