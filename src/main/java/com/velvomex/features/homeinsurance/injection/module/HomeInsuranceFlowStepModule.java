/*
 * Turns a HomeInsuranceRegistrationFlowPresenter into a HomeInsuranceDocumentAttachContract by
 * passing it to HomeInsuranceModule.provideConfirmationFlowContract, with both objects supplied by
 * the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceDocumentAttachContract;
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter;

public abstract class HomeInsuranceFlowStepModule implements dagger.internal.Factory {
    public static HomeInsuranceDocumentAttachContract provideFlowStep(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceRegistrationFlowPresenter flowPresenter
    ) {
        // A null result from provideConfirmationFlowContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideConfirmationFlowContract(flowPresenter));
    }
}
