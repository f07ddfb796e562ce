/*
 * Checks that the account given to initialize still exists in the store when the screen starts,
 * and if so makes it the current account and binds it to the view; otherwise it closes the view.
 * Both initialize and attachView must run before onStart, because onStart reads the lateinit
 * accountId and the delegated view.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioRowView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class PortfolioActivityPresenter(private val accountsManager: InvestAccountsStore) :
    BasePresenter {

    lateinit var accountId: StashAccountId2
    private val lifecycleHolder: DelegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<PortfolioRowView>(lifecycleHolder)
    var view by viewDelegate

    fun attachView(view: PortfolioRowView) {
        this@PortfolioActivityPresenter.view = view
    }

    override fun onStart() {
        // A null lookup means the account is gone, so the view is finished rather than bound to a
        // missing account.
        val holding = accountsManager.findAccountById(accountId)
        if (holding != null) {
            accountsManager.updateCurrentAccount(accountId)
            view.bindHolding(accountId)
        } else {
            view.finish()
        }
    }

    fun initialize(accountId: StashAccountId2) {
        this.accountId = accountId
    }
}
