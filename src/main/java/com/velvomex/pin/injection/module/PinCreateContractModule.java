/*
 * Static provider that returns DefaultBindingsModule.provideDefaultPinCreatePresenter as the
 * PinCreateContract.Presenter, and throws NullPointerException if it returns null.
 */
package com.velvomex.pin.injection.module;

import com.velvomex.pin.ui.mvp.contract.PinCreateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinCreateContractModule implements Factory {

    public static PinCreateContract.Presenter providePinCreateContract(DefaultBindingsModule defaultBindings){
        return Preconditions.checkNotNullFromProvides(defaultBindings.provideDefaultPinCreatePresenter());
    }

}
