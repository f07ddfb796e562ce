/*
 * Drives a gateway screen. Once a view is attached, onStart tells it to show the gateway, and any
 * FlowSimpleResult passed to bindPresenter finishes that view. onStop resets the holder behind
 * view, so attachView must be called again before the next onStart.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementGatewayView
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterBindingView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter to handle the steps of creating a Pin.
 */
class CreatePinPresenter :
    BasePresenter,
    PresenterBindingView {

    private val resettableHost = DelegateHolder()
    internal var view: PinManagementGatewayView by LateInitProperty(resettableHost)

    fun attachView(view: PinManagementGatewayView) {
        this.view = view
    }

    override fun onStart() {
        view.showGateway()
    }

    override fun onDestroy() {
        // No-op
    }

    /**
     * The result's contents are never inspected, so every call finishes the view.
     */
    override fun bindPresenter(result: FlowSimpleResult) {
        view.finish()
    }

    override fun onStop() {
        resettableHost.reset()
    }
}
