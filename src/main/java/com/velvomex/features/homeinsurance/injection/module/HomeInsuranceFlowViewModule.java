/*
 * Turns a HomeInsuranceRegistrationFlowPresenter into a HomeInsuranceQuoteAttachContract by
 * passing it to HomeInsuranceModule.provideReviewFlowContract, with both objects supplied by the
 * caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceQuoteAttachContract;
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter;

public abstract class HomeInsuranceFlowViewModule implements dagger.internal.Factory {
    public static HomeInsuranceQuoteAttachContract provideFlowView(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceRegistrationFlowPresenter flowPresenter
    ) {
        // A null result from provideReviewFlowContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideReviewFlowContract(flowPresenter));
    }
}
