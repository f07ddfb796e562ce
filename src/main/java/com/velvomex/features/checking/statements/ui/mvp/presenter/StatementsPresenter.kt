/*
 * Shows the origin through the attached view's showError on every start. It closes the view when a
 * flow result arrives. attachView and setOriginArgument must both run before onStart, because
 * onStart reads both values.
 */
package com.velvomex.features.checking.statements.ui.mvp.presenter

import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsMessageView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

class StatementsPresenter : BasePresenter {

    lateinit var origin: String

    private val viewBinder = DelegateHolder()
    var view: StatementsMessageView by LateInitProperty(viewBinder)

    fun attachView(view: StatementsMessageView) {
        this.view = view
    }

    fun setOriginArgument(origin: String) {
        this.origin = origin
    }

    override fun onStart() {
        view.showError(origin)
    }

    /**
     * Resets the view holder, so attachView must run again before the next onStart.
     */
    override fun onStop() {
        viewBinder.reset()
    }

    override fun onDestroy() {

    }

    /**
     * The result is not inspected, so success and failure both finish the view.
     */
    fun onFlowComplete(result: FlowSimpleResult) {
        view.finish()
    }
}
