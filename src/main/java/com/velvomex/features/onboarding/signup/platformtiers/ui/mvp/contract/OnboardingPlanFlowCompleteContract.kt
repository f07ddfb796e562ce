package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract.CompleteStatus

/**
 * Reports how the onboarding plan flow ended.
 */
interface OnboardingPlanFlowCompleteContract {
    fun publish(status: CompleteStatus)
}
