/*
 * Turns a PageFieldsPresenter into a HomeInsuranceSelectionPresenterContract through
 * HomeInsuranceModule.provideRequestStatusContract, then checks the result for null before
 * returning it.
 */
package com.velvomex.features.homeinsurance.injection.module;

import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSelectionPresenterContract;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.PageFieldsPresenter;

public abstract class HomeInsuranceQuoteContractModule implements dagger.internal.Factory {
    /**
     * Both arguments come from the caller; this method holds no state, so repeated calls simply
     * call the module again.
     */
    public static HomeInsuranceSelectionPresenterContract provideQuoteContract(
            HomeInsuranceModule homeInsuranceModule,
            PageFieldsPresenter pageFieldsPresenter
    ) {
        // Three providers here return HomeInsuranceSelectionPresenterContract. This one feeds
        // PageFieldsPresenter to provideRequestStatusContract.
        return dagger.internal.Preconditions.checkNotNullFromProvides(homeInsuranceModule.provideRequestStatusContract(pageFieldsPresenter));
    }
}
