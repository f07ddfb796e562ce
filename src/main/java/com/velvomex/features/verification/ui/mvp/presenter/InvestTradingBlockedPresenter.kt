/*
 * Shows stored account data on a blocked-trading screen and closes that screen on request.
 * setModel stores the value and onStart passes it to the view. A model set after onStart is not
 * shown until the next start.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.features.verification.ui.mvp.contract.VerificationDataView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class InvestTradingBlockedPresenter @Inject constructor() : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<VerificationDataView>(viewLifecycle)
    internal var view: VerificationDataView by viewProperty

    /**
     * Null until setModel runs, and showVerificationData then receives null as it is.
     */
    private var model: StashAccountId2? = null

    fun attachView(view: VerificationDataView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        view.showVerificationData(model)
    }

    fun onCloseClicked() {
        view.finish()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    fun setModel(model: StashAccountId2?) {
        this.model = model
    }
}
