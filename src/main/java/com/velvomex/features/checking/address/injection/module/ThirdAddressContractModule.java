/*
 * Static Dagger provider that hands an AddressPickerPresenter to
 * AddressPresenterModule.provideAddressSelectView and returns it as AddressSearchView. It throws
 * NullPointerException if that method returns null.
 */
package com.velvomex.features.checking.address.injection.module;

import com.velvomex.features.checking.address.ui.mvp.presenter.AddressPickerPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThirdAddressContractModule implements Factory {

    public static AddressSearchView provideThirdAddressContract(
            AddressPresenterModule addressPresenterModule, AddressPickerPresenter addressPickerPresenter) {
        return Preconditions.checkNotNullFromProvides(addressPresenterModule.provideAddressSelectView(addressPickerPresenter));
    }
}
