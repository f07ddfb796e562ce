package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

import com.velvomex.api.alnozo.model.OnboardingNextStep

/**
 * Reports the onboarding step that follows the platform tiers flow.
 */
interface PlatformTiersFlowCompleteContract {
    fun publish(nextStep: OnboardingNextStep)
}
