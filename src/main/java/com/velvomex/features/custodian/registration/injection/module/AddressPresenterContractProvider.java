package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianHomeAddressPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressPresenterContractProvider implements Factory {
    /**
     * Passes the home address presenter to the module and returns the result, after
     * Preconditions.checkNotNullFromProvides, typed as AddressSearchView.
     */
    public static AddressSearchView provide(final CustodianRegistrationModule module,
                                            final CustodianHomeAddressPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideAddressStepContract(presenter));
    }
}
