/*
 * Callback that receives the OnboardingNextStep chosen for the flow.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.api.alnozo.model.OnboardingNextStep;

public interface NextStepListener {
    void onNextStep(OnboardingNextStep onboardingNextStep);
}
