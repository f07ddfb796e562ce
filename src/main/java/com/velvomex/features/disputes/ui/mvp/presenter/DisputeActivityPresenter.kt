/*
 * Presenter for the dispute activity. It keeps the attached view and, on a back press, asks that
 * view to show the dispute list unless setHandled has marked the back event as handled.
 */
package com.velvomex.features.disputes.ui.mvp.presenter

import com.velvomex.features.disputes.ui.mvp.contract.DisputeActivityContract
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class DisputeActivityPresenter : DisputeActivityContract.Presenter() {

    /**
     * Only setHandled changes this flag, and onBackPressed never clears it, so once it is true
     * every later back press is ignored.
     */
    private var handled = false

    private val holder = DelegateHolder()
    private val viewDelegate = LateInitProperty<DisputeActivityContract.View>(holder)
    internal var view: DisputeActivityContract.View by viewDelegate

    override fun attachView(view: DisputeActivityContract.View) {
        this.view = view
    }

    override fun onStart() {
        // do nothing
    }

    override fun onStop() {
        holder.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the dispute list unless the back event was already handled.
     */
    override fun onBackPressed() {
        if (handled) return

        view.showDisputeList()
    }

    override fun setHandled(handled: Boolean) {
        this.handled = handled
    }
}
