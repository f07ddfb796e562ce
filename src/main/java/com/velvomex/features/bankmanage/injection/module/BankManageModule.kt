/*
 * Makes BankAccountManagePresenter the BankManageCallback, so anything injected with the callback
 * talks to that presenter instance directly.
 */
package com.velvomex.features.bankmanage.injection.module

import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageCallback
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountManagePresenter

/** The bank-manage screen's callback is its presenter. */
class BankManageModule {
    fun provideBankManageCallback(presenter: BankAccountManagePresenter): BankManageCallback = presenter
}
