package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressMapPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressSearchContractProvider implements Factory {
    /**
     * Passes the map presenter to the module and returns the result, after Preconditions.checkNotNullFromProvides, typed
     * as AddressConfirmView.
     */
    public static AddressConfirmView provide(CustodianRegistrationModule module, final HomeAddressMapPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideAddressFormContract(presenter));
    }
}
