/*
 * Static Dagger provider that passes a HomeAddressMapPresenter to
 * AddressPresenterModule.provideAddressEditView and returns the result typed as
 * AddressConfirmView.
 */
package com.velvomex.features.checking.address.injection.module;

import com.velvomex.features.checking.address.ui.mvp.presenter.HomeAddressMapPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the confirm view contract interface implementation.
 */
public abstract class SecondAddressContractModule implements Factory {

    public static AddressConfirmView provideSecondAddressContract(
            AddressPresenterModule addressPresenterModule, HomeAddressMapPresenter homeAddressMapPresenter) {
        // If provideAddressEditView returns null, checkNotNullFromProvides throws
        // NullPointerException instead of handing null on.
        return Preconditions.checkNotNullFromProvides(addressPresenterModule.provideAddressEditView(homeAddressMapPresenter));
    }
}
