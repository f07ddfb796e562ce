/*
 * Supplies PinCreateContract.Presenter by passing CreatePinCreatePresenter to
 * CreatePinModule.provideCreatePresenter. Dagger's checkNotNullFromProvides throws a
 * NullPointerException if that module returns null.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinCreatePresenter;
import com.velvomex.pin.ui.mvp.contract.PinCreateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CreatePinCreateModule implements Factory {
    public static PinCreateContract.Presenter provideCreatePinCreatePresenter(CreatePinModule createPinModule, CreatePinCreatePresenter presenter) {
        return Preconditions.checkNotNullFromProvides(createPinModule.provideCreatePresenter(presenter));
    }
}
