/*
 * Turns a HomeInsurancePagePresenter into a HomeInsuranceSelectionPresenterContract by passing it
 * to HomeInsuranceModule.provideRequestStatusRetryContract, with both objects supplied by the
 * caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsurancePagePresenter;

public abstract class HomeInsuranceSelectionContractModule implements dagger.internal.Factory {
    public static HomeInsuranceSelectionPresenterContract provideSelectionContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsurancePagePresenter presenter
    ) {
        // A null result from provideRequestStatusRetryContract makes checkNotNullFromProvides
        // throw instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideRequestStatusRetryContract(presenter));
    }
}
