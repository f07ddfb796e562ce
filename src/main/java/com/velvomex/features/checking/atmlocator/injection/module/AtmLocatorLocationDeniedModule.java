/*
 * Static provider that asks AtmLocatorModule to expose a LocationDeniedValuePropPresenter as the
 * ValuePropFragmentPresenter contract. Dagger's checkNotNullFromProvides throws if the module
 * returns null.
 */
package com.velvomex.features.checking.atmlocator.injection.module;

import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.LocationDeniedValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AtmLocatorLocationDeniedModule implements Factory {

    public static ValuePropFragmentPresenter provideLocationDeniedView(
            AtmLocatorModule atmLocatorModule,
            LocationDeniedValuePropPresenter presenter
    ) {
        return Preconditions.checkNotNullFromProvides(atmLocatorModule.provideLocationDeniedValuePropContract(presenter));
    }
}
