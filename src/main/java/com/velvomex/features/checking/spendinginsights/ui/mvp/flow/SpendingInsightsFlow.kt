package com.velvomex.features.checking.spendinginsights.ui.mvp.flow

import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.SpendingInsightsFlowContract
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class SpendingInsightsFlow : BasePresenter {

    private val lifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<SpendingInsightsFlowContract.View>(lifecycle)
    var view: SpendingInsightsFlowContract.View by viewDelegate

    fun attachView(view: SpendingInsightsFlowContract.View) {
        this.view = view
    }

    override fun onDestroy() {}

    fun openTransactions() {
        // Both navigation calls pass this same fixed origin string.
        view.showHeader("CheckingTransactionsInsights")
    }

    override fun onStart() {}

    fun openTransactionDetails(transactionId: TransactionId2) {
        view.showInsights("CheckingTransactionsInsights", transactionId)
    }

    fun loadInsights(origin: String) {
        view.showErrorMessage(origin)
    }

    /**
     * Resets the holder backing view, so attachView must run again before the next call that reads
     * view.
     */
    override fun onStop() = lifecycle.reset()
}
