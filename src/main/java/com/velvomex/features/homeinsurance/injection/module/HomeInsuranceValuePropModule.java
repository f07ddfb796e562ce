/*
 * Turns a HomeInsuranceValuePropPresenter into a ValuePropSheetPresenter from the valueprop
 * feature by passing it to HomeInsuranceModule.provideValuePropContract.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter;

public abstract class HomeInsuranceValuePropModule implements dagger.internal.Factory {
    public static ValuePropSheetPresenter provideValuePropContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceValuePropPresenter presenter
    ) {
        // A null result from provideValuePropContract makes checkNotNullFromProvides throw instead
        // of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideValuePropContract(presenter));
    }
}
