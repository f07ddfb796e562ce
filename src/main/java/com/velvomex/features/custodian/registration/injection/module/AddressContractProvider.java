package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.HomeAddressManualPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressContractProvider implements Factory {
    /**
     * Passes the manual address presenter to the module and returns the module's result, after
     * Preconditions.checkNotNullFromProvides, typed as AddressEntryView.
     */
    public static AddressEntryView provide(CustodianRegistrationModule module, final HomeAddressManualPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideAddressContract(presenter));
    }
}
