/*
 * Exposes the ValidationResultListener that MrdcPresenterModule.provideContract derives from an
 * MrdcActivityPresenter. Unlike the flow contract providers beside it, this one draws on the
 * presenter module, and a null result fails Dagger's null check.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationResultListener;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.MrdcActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcPresenterContractModule implements Factory {
    public static ValidationResultListener providePresenterContract(MrdcPresenterModule module, MrdcActivityPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideContract(presenter));
    }
}
