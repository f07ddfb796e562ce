/*
 * Binds the account reopen view contract by asking ReOpenRepositoryModule to wrap the activity
 * presenter. Dagger's provides null check rejects a null contract before it reaches any consumer.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.AccountReOpenContract;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModule implements Factory {

    public static AccountReOpenContract provideAccountReOpenView(
        ReOpenRepositoryModule module,
        AccountReOpenActivityPresenter presenter
    ) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountReOpenContract(presenter));
    }

}
