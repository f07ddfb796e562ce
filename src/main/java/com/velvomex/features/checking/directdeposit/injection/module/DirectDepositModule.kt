package com.velvomex.features.checking.directdeposit.injection.module

import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositResultCallback
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositActivityPresenter
import dagger.Module
import dagger.Provides

/**
 * Injection module for the Direct Deposit navigation flow.
 */
@Module
class DirectDepositModule {

    /**
     * Provides the [DirectDepositResultCallback] backed by the [DirectDepositActivityPresenter].
     *
     * @param presenter The presenter instance responsible for the Direct Deposit navigation logic.
     * @return A [DirectDepositResultCallback] binding to the [DirectDepositActivityPresenter].
     */
    @Provides
    fun bindPresenter(presenter: DirectDepositActivityPresenter): DirectDepositResultCallback {
        // Returns the presenter itself, so results delivered through DirectDepositResultCallback
        // reach the same object that drives the navigation.
        return presenter
    }
}
