/*
 * Turns a HomeInsuranceEditFieldsPresenter2 into a HomeInsurancePurchaseContract through
 * HomeInsuranceModule.provideQuestionnaireStepContract; HomeInsuranceBinderModule returns the same
 * contract type from another presenter.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsurancePurchaseContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceEditFieldsPresenter2;

public abstract class HomeInsuranceMenuContractModule implements dagger.internal.Factory {
    public static HomeInsurancePurchaseContract provideMenuContract(
            HomeInsuranceModule homeInsuranceModule,
            HomeInsuranceEditFieldsPresenter2 presenter2
    ) {
        // A null result from provideQuestionnaireStepContract makes checkNotNullFromProvides throw
        // instead of returning.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideQuestionnaireStepContract(presenter2));
    }
}
