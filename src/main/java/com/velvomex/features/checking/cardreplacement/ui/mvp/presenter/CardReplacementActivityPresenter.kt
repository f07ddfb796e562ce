package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementActivityContract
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
    var view: CardReplacementActivityContract.View by LateInitProperty(delegateHolder)

    fun attach(view: CardReplacementActivityContract.View) {
        this.view = view
    }

    override fun onStart() {
        // The loading state is cleared on every start.
        view.setLoading(false)
    }

    // releases the view reference
    override fun onStop() {
        delegateHolder.clear()
    }

    override fun onDestroy() {
    }

    /**
     * Any flow result, whatever its value, finishes the activity.
     */
    override fun setListener(result: FlowSimpleResult) {
        view.finish()
    }
}
