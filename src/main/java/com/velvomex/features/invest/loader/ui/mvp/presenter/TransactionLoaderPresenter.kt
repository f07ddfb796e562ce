/*
 * Keeps the model and view for the transaction loader screen. On start it sends a no-icon app bar
 * event and the model to the view. attach and loadModel must both run before onStart, because
 * onStart reads both late-initialised values.
 */
package com.velvomex.features.invest.loader.ui.mvp.presenter

import com.velvomex.features.invest.loader.domain.model.TransactionLoaderDomainModel
import com.velvomex.features.invest.loader.ui.mvp.contract.TransactionLoaderContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

class TransactionLoaderPresenter @Inject constructor(
    private var toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {
    private val disposables = DelegateHolder()
    internal var view by LateInitProperty<TransactionLoaderContract>(disposables)
    lateinit var model: TransactionLoaderDomainModel

    fun attach(view: TransactionLoaderContract) {
        this.view = view
    }

    fun loadModel(model: TransactionLoaderDomainModel) {
        this.model = model
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.showTransactions(model)
    }

    override fun onStop() {
        // Resets the delegate behind view, which releases the fragment; the fragment calls this
        // from onDestroyView.
        disposables.reset()
    }

    override fun onDestroy() {
    }
}
