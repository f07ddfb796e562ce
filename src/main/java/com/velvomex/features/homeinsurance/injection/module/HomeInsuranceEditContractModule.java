/*
 * Turns a HomeInsuranceSwitchFieldsPresenter2 into a HomeInsuranceSummaryContract through
 * HomeInsuranceModule.provideProgressViewContract; HomeInsuranceDialogModule returns the same
 * contract type from another presenter.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSummaryContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceSwitchFieldsPresenter2;

public abstract class HomeInsuranceEditContractModule implements dagger.internal.Factory {
    public static HomeInsuranceSummaryContract provideEditContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceSwitchFieldsPresenter2 presenter2
    ) {
        // A null result from provideProgressViewContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideProgressViewContract(presenter2));
    }
}
