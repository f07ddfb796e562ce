/*
 * Static Dagger provider that passes a ManualAddressPresenter to
 * AddressPresenterModule.provideAddressView and returns the result typed as AddressEntryView.
 */
package com.velvomex.features.checking.address.injection.module;

import com.velvomex.features.checking.address.ui.mvp.presenter.ManualAddressPresenter;
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the entry view contract interface implementation.
 */
public abstract class FlowsAddressContractModule implements Factory {

    public static AddressEntryView provideAddressContract(
            AddressPresenterModule addressPresenterModule, ManualAddressPresenter manualAddressPresenter) {
        // A null result from provideAddressView throws NullPointerException here, so it is never
        // injected.
        return Preconditions.checkNotNullFromProvides(addressPresenterModule.provideAddressView(manualAddressPresenter));
    }
}
