package com.velvomex.features.invest.signup.smart.injection.module;

import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow;

import com.velvomex.flows.accountsignup.ui.mvp.contract.AccountSignupStepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Smart Invest signup flow's AccountSignupStepContract.
 */
public abstract class CreateRoboAccountFlowContractProvider implements Factory {

    /**
     * Provides the step contract backed by the flow; the result must not be null.
     */
    public static AccountSignupStepContract provideFlowContract(CreateRoboAccountFlowModule module,
        CreateRoboAccountFlow flow) {
        // The module decides how the flow is exposed as the step contract.
        return Preconditions.checkNotNullFromProvides(module.provideAccountSignupStep(flow));
    }
}
