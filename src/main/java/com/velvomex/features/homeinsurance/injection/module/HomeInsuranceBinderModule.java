/*
 * Turns a HomeInsuranceEditFieldsPresenter into a HomeInsurancePurchaseContract by passing it to
 * HomeInsuranceModule.provideQuestionnaireContract, with both objects supplied by the caller.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter;

public abstract class HomeInsuranceBinderModule implements dagger.internal.Factory {
    public static HomeInsurancePurchaseContract provideBinderContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceEditFieldsPresenter presenter
    ) {
        // A null result from provideQuestionnaireContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideQuestionnaireContract(presenter));
    }
}
