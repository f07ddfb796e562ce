/*
 * Runs the card replacement flow at activity level: attach stores the view through a
 * LateInitProperty tied to delegateHolder, onStart clears the loading state, and a result from
 * setListener closes the view.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementBaseView
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementFlowListener
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for the Card Replacement flow
 */
class CardReplacementActivityPresenter : BasePresenter, CardReplacementFlowListener {

    private val delegateHolder = DelegateHolder()
    var view: CardReplacementBaseView by LateInitProperty(delegateHolder)

    fun attach(view: CardReplacementBaseView) {
        this.view = view
    }

    override fun onStart() {
        view.setLoading(false)
    }

    // releases the view reference
    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
    }

    /**
     * Any FlowSimpleResult ends the flow by finishing the view, whatever the result holds.
     */
    override fun setListener(result: FlowSimpleResult) {
        view.finish()
    }
}
