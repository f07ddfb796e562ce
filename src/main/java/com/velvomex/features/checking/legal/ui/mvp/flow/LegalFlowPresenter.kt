/*
 * Minimal flow presenter that holds a LegalAcceptView and tells it to proceed when showLegalScreen
 * is called. attachView must come before showLegalScreen, and onDestroy resets the holder that
 * backs the view property.
 */
package com.velvomex.features.checking.legal.ui.mvp.flow

import com.velvomex.features.checking.legal.ui.mvp.contract.LegalAcceptView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class LegalFlowPresenter : BasePresenter {

    private val lifecycle: DelegateHolder = DelegateHolder()

    var view: LegalAcceptView by LateInitProperty(host = lifecycle)

    fun attachView(view: LegalAcceptView) {
        this.view = view
    }

    override fun onStart() {
    }

    fun showLegalScreen() {
        view.onAccept()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        lifecycle.reset()
    }
}
