/*
 * Factory entry point for the reset PIN presenter binding. Both the module instance and the
 * presenter arrive as arguments, and a null result stops injection with a NullPointerException
 * instead of passing null on.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterAttachable;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinVerificationModule implements Factory {

    /**
     * Exposes ResetPinPresenter as PresenterAttachable through ResetPinPresenterModule. The result
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static PresenterAttachable provideContract(ResetPinPresenterModule resetPinPresenterModule, ResetPinPresenter resetPinPresenter) {
        return Preconditions.checkNotNullFromProvides(resetPinPresenterModule.providePresenter(resetPinPresenter));
    }

}
