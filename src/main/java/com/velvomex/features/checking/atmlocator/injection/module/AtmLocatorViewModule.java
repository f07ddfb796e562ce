/*
 * Static provider that builds the AtmLocatorPresenterBinder from AtmLocatorModule and a
 * FlowResultRelay. checkNotNullFromProvides fails on a null result.
 */
package com.velvomex.features.checking.atmlocator.injection.module;

import com.velvomex.features.checking.atmlocator.ui.mvp.FlowResultRelay;
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorPresenterBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AtmLocatorViewModule implements Factory {

    public static AtmLocatorPresenterBinder provideAtmLocatorView(
            AtmLocatorModule module,
            FlowResultRelay publisher
    ) {
        return Preconditions.checkNotNullFromProvides(module.provideAtmLocatorContract(publisher));
    }
}
