/*
 * Keeps a PinToggleView disabled while started and closes it when a result arrives. attachView
 * supplies the view, and onStart reads it to disable it. attachPresenter finishes it for any
 * FlowSimpleResult, and onStop resets the holder behind view.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinToggleView
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterAttachable
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for the reset PIN screen.
 */
class ResetPinPresenter :
    BasePresenter,
    PresenterAttachable {

    private val resettableHost = DelegateHolder()
    var view: PinToggleView by LateInitProperty(resettableHost)

    fun attachView(view: PinToggleView) {
        this.view = view
    }

    override fun onStart() {
        view.setEnabled(false)
    }

    override fun onDestroy() {
        // No-op
    }

    /**
     * The result itself is ignored; only its arrival triggers finish.
     */
    override fun attachPresenter(result: FlowSimpleResult) {
        view.finish()
    }

    override fun onStop() {
        resettableHost.reset()
    }
}
