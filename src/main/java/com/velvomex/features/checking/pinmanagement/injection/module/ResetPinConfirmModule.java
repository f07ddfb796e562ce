/*
 * Supplies the PinMessageView for the reset confirmation step by passing ResetPinConfirmPresenter
 * to ResetPinFlowModule.provideResetConfirmPresenter. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenter;
import com.velvomex.pin.ui.mvp.contract.PinMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetPinConfirmModule implements Factory {

    public static PinMessageView provideResetPinConfirmContract(ResetPinFlowModule resetPinFlowModule, ResetPinConfirmPresenter resetPinConfirmPresenter) {
        return Preconditions.checkNotNullFromProvides(resetPinFlowModule.provideResetConfirmPresenter(resetPinConfirmPresenter));
    }

}
