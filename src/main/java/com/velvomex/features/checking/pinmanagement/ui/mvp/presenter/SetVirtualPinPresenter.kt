/*
 * Presents the final PIN step. onStart tells the attached view that the PIN is set, any result
 * received finishes the view, and onStop resets the view holder. attachView must run before
 * onStart.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinCompleteView
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementContractBase
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PinManagementStep
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class SetVirtualPinPresenter : PinManagementContractBase() {

    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<PinCompleteView>(viewHolder)

    internal var view: PinCompleteView by viewDelegate

    fun attachView(view: PinCompleteView) {
        this.view = view
    }

    /**
     * The result value is never read, so every step received finishes the view.
     */
    fun onResultReceived(result: PinManagementStep) {

        // finish out the flow
        view.finish()
    }

    override fun onStart() {
        view.onPinSet()
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
