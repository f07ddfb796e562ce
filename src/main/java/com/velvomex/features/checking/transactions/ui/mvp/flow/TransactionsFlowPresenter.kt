/*
 * Forwards transaction navigation requests from the list presenter to a bound
 * TransactionListContract and reports a cancelled load to flowCompleteListener. Each open method
 * maps to one view call, so openStatements reaches the view through hideLoading. The view must be
 * given with attachView, and flowCompleteListener must be assigned, before these methods run.
 */
package com.velvomex.features.checking.transactions.ui.mvp.flow

import arrow.core.left
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.ui.mvp.contract.ErrorHandlerContract
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionListContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class TransactionsFlowPresenter : BasePresenter {

    // region DEPENDENCIES

    lateinit var flowCompleteListener: ErrorHandlerContract

    // endregion

    // region BIND VIEW

    private val disposables: DelegateHolder = DelegateHolder()

    var view: TransactionListContract by LateInitProperty(disposables)

    fun attachView(view: TransactionListContract) {
        this.view = view
    }

    // endregion

    // region LIFECYCLE

    override fun onStart() {
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {
    }

    // endregion

    // region PRESENTER INTERFACE

    fun openTransactionList() {
        view.showEmptyState()
    }

    fun onCancelGetTransactions() {
        // flowCompleteListener is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException. The Left value carries the cancel reason as a
        // String.
        flowCompleteListener.handleError("User cancelled".left())
    }

    fun openStatements() {
        view.hideLoading()
    }

    fun openTransactionDetails(transactionId: TransactionId) {
        view.showTransaction(transactionId)
    }

    // endregion
}
