/*
 * Acts as the ErrorHandlerContract for the transactions flow by closing its view whenever a result
 * is reported. onStart asks the bound view to refresh. The view must be attached with attachView
 * before onStart or handleError run.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.transactions.ui.mvp.contract.ErrorHandlerContract
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionErrorContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class TransactionsActivityPresenter : BasePresenter, ErrorHandlerContract {

    // region BIND VIEW

    private val disposables: DelegateHolder = DelegateHolder()

    var view: TransactionErrorContract by LateInitProperty(disposables)

    fun attachView(view: TransactionErrorContract) {
        this.view = view
    }

    // endregion

    // region LIFECYCLE

    override fun onStart() {
        view.refresh()
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {
    }

    // endregion

    // region PRESENTER INTERFACE

    override fun handleError(result: Either<String, Unit>) {
        // The result is not inspected, so a Left such as the cancel reason and a Right both finish
        // the view.
        view.finish()
    }

    // endregion

}
