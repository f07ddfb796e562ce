/*
 * Static provider that passes the PinCreateConfirmPresenter to
 * PinPresenterModule.providePinConfirmContractPresenter, exposes the result as a Dismissable, and
 * throws NullPointerException if it is null.
 */
package com.velvomex.pin.injection.module;

import com.velvomex.pin.ui.mvp.contract.Dismissable;
import com.velvomex.pin.ui.mvp.presenter.PinCreateConfirmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinConfirmContractModule implements Factory {

    public static Dismissable provideConfirmContract(
        PinPresenterModule presenterModule,
        PinCreateConfirmPresenter inputComponents
    ){
        return Preconditions.checkNotNullFromProvides(presenterModule.providePinConfirmContractPresenter(inputComponents));
    }

}
