/*
 * Turns a HomeInsuranceDelegatingPresenter into a HomeInsuranceSelectionPresenterContract by
 * passing it to HomeInsuranceModule.provideRequestStatusPollContract, with both objects supplied
 * by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceDelegatingPresenter;

public abstract class HomeInsuranceSwitchContractModule implements dagger.internal.Factory {
    public static HomeInsuranceSelectionPresenterContract provideSwitchContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceDelegatingPresenter presenter
    ) {
        // A null result from provideRequestStatusPollContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideRequestStatusPollContract(presenter));
    }
}
