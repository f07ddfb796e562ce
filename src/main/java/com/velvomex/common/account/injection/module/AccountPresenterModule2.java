/*
 * Static provider that hands the ResetPasswordPresenter2 to AccountPresenterModule.provideContract
 * and returns the resulting ResultCallback.
 */
package com.velvomex.common.account.injection.module;

import com.velvomex.common.account.ui.mvp.contract.ResultCallback;
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountPresenterModule2 implements Factory {

    public static ResultCallback provideAccountContract(AccountPresenterModule accountPresenterModule, ResetPasswordPresenter2 presenter) {
        // A null from provideContract makes Preconditions throw instead of returning null.
        return Preconditions.checkNotNullFromProvides(accountPresenterModule.provideContract(presenter));
    }
}
