/*
 * Static provider that passes the PinCreatePresenter to
 * PinPresenterModule.providePinCreateContractPresenter and returns it as a
 * PinCreateContract.Presenter, with a NullPointerException on a null result.
 */
package com.velvomex.pin.injection.module;

import com.velvomex.pin.ui.mvp.contract.PinCreateContract;
import com.velvomex.pin.ui.mvp.presenter.PinCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinPresenterModule2 implements Factory {

    public static PinCreateContract.Presenter providePinCreatePresenter(
            PinPresenterModule pinPresenterModule,
            PinCreatePresenter pinCreatePresenter
    ){
        return Preconditions.checkNotNullFromProvides(pinPresenterModule.providePinCreateContractPresenter(pinCreatePresenter));
    }

}
