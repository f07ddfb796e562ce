/*
 * Static provider that has AtmLocatorModule expose an AtmLocatorValuePropPresenter as the
 * ValuePropScrollPresenter contract. checkNotNullFromProvides rejects a null result.
 */
package com.velvomex.features.checking.atmlocator.injection.module;

import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AtmLocatorValuePropModule implements Factory {

    public static ValuePropScrollPresenter provideValuePropView(
            AtmLocatorModule atmLocatorModule,
            AtmLocatorValuePropPresenter presenter
    ) {
        return Preconditions.checkNotNullFromProvides(atmLocatorModule.provideValuePropContract(presenter));
    }
}
