/*
 * Static provider that gets the PlanDetailsView contract for an OnboardingPlanFlow through
 * OnboardingPlanContractModule.providePlanDetailsContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanDetailsView;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModelContractProvider implements Factory {
    /**
     * Returns the module's result unchanged; a null result makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static PlanDetailsView provideModelContract(OnboardingPlanContractModule instance, OnboardingPlanFlow flow) {
        return Preconditions.checkNotNullFromProvides(instance.providePlanDetailsContract(flow));
    }
}
