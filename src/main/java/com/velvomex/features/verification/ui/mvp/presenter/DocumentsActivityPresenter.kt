/*
 * Advances a verification progress view on each start unless it is paused, and finishes the view
 * once verification completes. The view is held through a property tied to viewLifecycle, which
 * onStop resets, so attachView comes before onStart.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.features.verification.ui.model.VerificationOutcome
import com.velvomex.features.verification.ui.mvp.contract.VerificationProgressView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class DocumentsActivityPresenter @Inject constructor() : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<VerificationProgressView>(viewLifecycle)
    internal var view: VerificationProgressView by viewProperty

    private var paused = false

    fun attachView(view: VerificationProgressView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        // paused stays false until setPaused changes it. After setPaused(true), onStart skips
        // advance until setPaused(false) is called.
        if (!paused)
            view.advance()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    fun onVerificationComplete(status: VerificationOutcome) {
        view.finish()
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }
}
