/*
 * Static provider that gets the ActionCallback contract for an OnboardingPlanFlow through
 * OnboardingPlanContractModule.providePlanFlowContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ActionCallback;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FlowContractProvider implements Factory {
    /**
     * ModelContractProvider also takes an OnboardingPlanFlow; here, a null module result throws
     * NullPointerException.
     */
    public static ActionCallback provideFlowContract(OnboardingPlanContractModule instance, OnboardingPlanFlow flow) {
        return Preconditions.checkNotNullFromProvides(instance.providePlanFlowContract(flow));
    }
}
