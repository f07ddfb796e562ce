/*
 * Presenter for a message screen that, each time it starts, asks the view to show an error for the
 * bound origin string. bindOrigin must run before onStart because origin is lateinit. onStop
 * resets the delegate behind view, and onDestroy does nothing.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.presenter

import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsMessageView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class MessageViewPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: InsightsMessageView by LateInitProperty(delegateHolder)

    fun attachView(view: InsightsMessageView) {
        this.view = view
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }

    override fun onStart() {
        view.showError(origin)
    }

    override fun onDestroy() {
    }

    lateinit var origin: String

    override fun onStop() {
        delegateHolder.reset()
    }
}
