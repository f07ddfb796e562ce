/*
 * Turns a CelebrationPresenter into a HomeInsuranceRetryContract by passing it to
 * HomeInsuranceModule.provideAnswerContract, with both objects supplied by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRetryContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.CelebrationPresenter;

public abstract class HomeInsuranceActionContractModule implements dagger.internal.Factory {
    public static HomeInsuranceRetryContract provideActionContract(
            HomeInsuranceModule homeInsuranceModule,
            CelebrationPresenter presenter
    ) {
        // checkNotNullFromProvides throws if provideAnswerContract returns null, so callers never
        // get null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideAnswerContract(presenter));
    }
}
