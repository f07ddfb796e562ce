/*
 * Shows an origin string as the view's message when the screen starts, and finishes the view when
 * any flow result arrives. attachView and onOriginReceived must both run before onStart.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.presenter

import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorMessageView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

internal class AtmLocatorPresenter : BasePresenter {

    private val viewState = DelegateHolder()

    var view: AtmLocatorMessageView by LateInitProperty<AtmLocatorMessageView>(viewState)

    /**
     * This is lateinit, so reading it in onStart before onOriginReceived has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: String

    fun attachView(view: AtmLocatorMessageView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStop() {
        viewState.reset()
    }

    override fun onStart() {
        view.showMessage(origin)
    }

    fun onResult(result: FlowSimpleResult) {
        // The result's contents are ignored, so every outcome finishes the view.
        view.finish()
    }

    fun onOriginReceived(origin: String) {
        this.origin = origin
    }
}
