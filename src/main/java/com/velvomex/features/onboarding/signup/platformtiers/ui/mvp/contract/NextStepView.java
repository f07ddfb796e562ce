/*
 * One-method contract for showing an OnboardingNextStep.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.api.alnozo.model.OnboardingNextStep;

public interface NextStepView {
    void showNextStep(OnboardingNextStep nextStep);
}
