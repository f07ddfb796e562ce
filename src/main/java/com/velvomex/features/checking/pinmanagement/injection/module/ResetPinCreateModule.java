/*
 * Provides PinCreateContract.Presenter for the reset PIN flow through
 * ResetPinFlowModule.provideResetCreatePresenter; CreatePinCreateModule supplies the same contract
 * for PIN creation. A null result throws a NullPointerException.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenter;
import com.velvomex.pin.ui.mvp.contract.PinCreateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetPinCreateModule implements Factory {

    public static PinCreateContract.Presenter provideResetPinCreatePresenter(ResetPinFlowModule resetPinFlowModule, ResetPinCreatePresenter resetPinCreatePresenter) {
        return Preconditions.checkNotNullFromProvides(resetPinFlowModule.provideResetCreatePresenter(resetPinCreatePresenter));
    }
}
