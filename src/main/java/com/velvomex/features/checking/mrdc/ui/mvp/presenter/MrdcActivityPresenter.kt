/*
 * Shows the masked account passed to configure when the view starts, unless setHandled(true) was
 * called. It finishes the view once a validation result arrives. The view lives in a
 * LateInitProperty backed by viewStore, which onStop resets, so attachView and configure must both
 * run before onStart.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DialogModel
import com.velvomex.features.checking.mrdc.ui.mvp.contract.AccountNumberView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationResultListener
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class MrdcActivityPresenter : BasePresenter, ValidationResultListener {

    private val viewStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<AccountNumberView>(viewStore)

    var view: AccountNumberView by viewDelegate

    /**
     * Lateinit: reading it in onStart before configure has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: String

    private var handled = false

    override fun onStart() {
        if (!handled) view.showMaskedAccount(origin)
    }

    fun attachView(view: AccountNumberView) {
        this.view = view
    }

    /**
     * Either side ends in view.finish(): Right goes through finishWithStatus, Left through
     * closeView.
     */
    override fun onValidationResult(result: Either<String, DialogModel>) {
        when (result) {
            is Either.Right -> finishWithStatus(result.value)
            is Either.Left -> closeView()
        }
    }

    fun configure(origin: String) {
        this.origin = origin
    }

    fun setHandled(value: Boolean) {
        handled = value
    }

    fun closeView() = view.finish()

    fun finishWithStatus(status: DialogModel) = view.finish()

    override fun onDestroy() {
    }

    override fun onStop() {
        viewStore.reset()
    }
}
