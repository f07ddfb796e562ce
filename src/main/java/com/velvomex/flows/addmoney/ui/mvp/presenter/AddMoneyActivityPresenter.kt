/*
 * Holds the origin and prefill handed in before start and, on start, asks the attached view to
 * show them unless dataLoaded is set; any result, Left or Right, makes the view finish without its
 * contents being read.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyPrefillView
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyResultView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

internal class AddMoneyActivityPresenter @Inject constructor() : BasePresenter, AddMoneyResultView {
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddMoneyPrefillView>(viewHolder)
    internal var view: AddMoneyPrefillView by viewDelegate
    lateinit var origin: String
    lateinit var prefill: PrefillAddMoneyType
    var dataLoaded = false

    fun onPrefill(prefill: PrefillAddMoneyType) {
        this.prefill = prefill
    }

    fun onOriginReceived(origin: String) {
        this.origin = origin
    }

    fun attachView(view: AddMoneyPrefillView) {
        this.view = view
    }

    override fun onDestroy() {}

    /**
     * origin and prefill are lateinit, so onOriginReceived and onPrefill must run before a start
     * with dataLoaded false, or reading them throws UninitializedPropertyAccessException.
     */
    override fun onStart() {
        if (!dataLoaded) {
            view.showPrefill(origin, prefill)
        }
    }

    override fun onResult(result: Either<*, *>) {
        view.finish()
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
