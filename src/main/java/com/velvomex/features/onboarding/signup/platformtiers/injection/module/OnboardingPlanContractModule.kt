/*
 * Dagger module that exposes the OnboardingPlanFlow it is given under two interfaces,
 * ActionCallback and PlanDetailsView, so code depending on either contract receives that same
 * argument unchanged.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ActionCallback
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanDetailsView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow
import dagger.Module
import dagger.Provides

@Module
class OnboardingPlanContractModule {

    @Provides
    fun providePlanFlowContract(flow: OnboardingPlanFlow): ActionCallback = flow

    @Provides
    fun providePlanDetailsContract(flow: OnboardingPlanFlow): PlanDetailsView = flow
}
