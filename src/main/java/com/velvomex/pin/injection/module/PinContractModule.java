/*
 * Static provider that returns DefaultBindingsModule.provideDefaultPinMessageView as the
 * PinMessageView, and throws NullPointerException on a null result.
 */
package com.velvomex.pin.injection.module;

import com.velvomex.pin.ui.mvp.contract.PinMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinContractModule implements Factory {

    public static PinMessageView provideContractView(DefaultBindingsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultPinMessageView());
    }

}
