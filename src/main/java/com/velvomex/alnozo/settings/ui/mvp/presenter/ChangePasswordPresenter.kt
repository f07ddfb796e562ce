/*
 * Shows the change-password screen on start unless skipRefresh has been set beforehand. The view
 * is reached through a delegate backed by viewState, and onStop resets that holder.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.settings.ui.mvp.contract.ChangePasswordContract

class ChangePasswordPresenter : BasePresenter {

    private val viewState = DelegateHolder()

    internal var view: ChangePasswordContract by LateInitProperty(viewState)

    private var skipRefresh = false

    fun attachView(view: ChangePasswordContract) {
        this.view = view
    }

    fun setSkipRefresh(skipRefresh: Boolean) {
        this.skipRefresh = skipRefresh
    }

    override fun onDestroy() {
        // Implemented because of interface
    }

    override fun onStart() {
        // While skipRefresh is true, onStart returns before touching the view, so the screen is
        // not shown again on that start.
        if (skipRefresh) {
            return
        }
        view.showChangePasswordScreen()
    }

    override fun onStop() {
        viewState.reset()
    }

}
