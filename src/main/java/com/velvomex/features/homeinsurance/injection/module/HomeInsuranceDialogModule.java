/*
 * Turns a HomeInsuranceSwitchFieldsPresenter into a HomeInsuranceSummaryContract by passing it to
 * HomeInsuranceModule.provideProgressContract, with both objects supplied by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter;

public abstract class HomeInsuranceDialogModule implements dagger.internal.Factory {
    public static HomeInsuranceSummaryContract provideDialogContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceSwitchFieldsPresenter presenter
    ) {
        // A null result from provideProgressContract makes checkNotNullFromProvides throw instead
        // of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideProgressContract(presenter));
    }
}
