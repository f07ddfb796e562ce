package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterBindingView;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinManagementViewModule implements Factory {
    /**
     * The module decides how CreatePinPresenter is exposed as PresenterBindingView. This method
     * only forwards the result through Preconditions.checkNotNullFromProvides.
     */
    public static PresenterBindingView provideContract(PinManagementModule module, CreatePinPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
    }
}
