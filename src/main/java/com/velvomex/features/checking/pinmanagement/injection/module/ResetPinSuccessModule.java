/*
 * Exposes ResetPinSuccessPresenter as a ValuePropFragmentPresenter through
 * ResetPinFlowModule.provideResetSuccessPresenter, so the reset success step uses the value prop
 * presenter contract. A null result throws a NullPointerException.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinSuccessPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetPinSuccessModule implements Factory {

    public static ValuePropFragmentPresenter provideResetPinSuccessContract(ResetPinFlowModule resetPinFlowModule, ResetPinSuccessPresenter resetPinSuccessPresenter) {
        return Preconditions.checkNotNullFromProvides(resetPinFlowModule.provideResetSuccessPresenter(resetPinSuccessPresenter));
    }

}
