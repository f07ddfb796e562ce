/*
 * Translates each monolith onboarding next step to the app's constant of the same name, one to
 * one. The when is the return expression, so it must be exhaustive: a constant added to the
 * monolith enum stops compilation until a branch is added here.
 */
package com.velvomex.base.integration.mapper.account

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.client.monolith.account.model.OnboardingNextStep as MonolithOnboardingNextStep

class OnboardingNextStepMapper {
    fun map(model: MonolithOnboardingNextStep): OnboardingNextStep {
        return when (model) {
            MonolithOnboardingNextStep.DOCUMENT_REQUEST -> OnboardingNextStep.DOCUMENT_REQUEST
            MonolithOnboardingNextStep.FUNDING_SOURCE -> OnboardingNextStep.FUNDING_SOURCE
            MonolithOnboardingNextStep.LOGIN -> OnboardingNextStep.LOGIN
            MonolithOnboardingNextStep.CONTENT_MOAT -> OnboardingNextStep.CONTENT_MOAT
            MonolithOnboardingNextStep.SMART_PORTFOLIO -> OnboardingNextStep.SMART_PORTFOLIO
            MonolithOnboardingNextStep.SELECT_MY_INVESTMENT -> OnboardingNextStep.SELECT_MY_INVESTMENT
            MonolithOnboardingNextStep.LOGOUT -> OnboardingNextStep.LOGOUT
        }
    }
}
