/*
 * Turns a HomeInsuranceRegistrationFlowPresenter into a HomeInsuranceEditAttachContract by passing
 * it to HomeInsuranceModule.provideQuestionFlowContract, with both objects supplied by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEditAttachContract;
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter;

public abstract class HomeInsuranceFlowContractModule implements dagger.internal.Factory {
    public static HomeInsuranceEditAttachContract provideFlowContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceRegistrationFlowPresenter flowPresenter
    ) {
        // A null result from provideQuestionFlowContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideQuestionFlowContract(flowPresenter));
    }
}
