/*
 * Routes insights navigation requests to the attached InsightsContentView. Transaction screens get
 * the fixed "CheckingTransactionsInsights" origin, while loadInsights passes the caller's origin
 * through. The view sits in a delegate registered with lifecycle, which onStop resets, so
 * attachView must run before any routing call.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.flow

import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsContentView
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class SpendingInsightsFlow : BasePresenter {

    private val lifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<InsightsContentView>(lifecycle)
    var view: InsightsContentView by viewDelegate

    fun attachView(view: InsightsContentView) {
        this.view = view
    }

    override fun onDestroy() {}

    fun openTransactions() {
        view.showHeader("CheckingTransactionsInsights")
    }

    override fun onStart() {}

    fun openTransactionDetails(transactionId: TransactionId2) {
        view.showInsights("CheckingTransactionsInsights", transactionId)
    }

    fun loadInsights(origin: String) {
        view.showErrorMessage(origin)
    }

    override fun onStop() = lifecycle.reset()
}
