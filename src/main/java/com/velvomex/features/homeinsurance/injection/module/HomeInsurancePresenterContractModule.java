/*
 * Turns a HomeInsuranceRegistrationPresenter into a HomeInsuranceAttachContract by passing it to
 * HomeInsuranceModule.providePostalCodeContract, with both objects supplied by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceAttachContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceRegistrationPresenter;

public abstract class HomeInsurancePresenterContractModule implements dagger.internal.Factory {
    public static HomeInsuranceAttachContract providePresenterContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceRegistrationPresenter presenter
    ) {
        // A null result from providePostalCodeContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.providePostalCodeContract(presenter));
    }
}
