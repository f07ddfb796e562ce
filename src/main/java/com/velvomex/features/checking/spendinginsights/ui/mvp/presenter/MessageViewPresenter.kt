package com.velvomex.features.checking.spendinginsights.ui.mvp.presenter

import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.SpendingInsightsContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Only shows an error message keyed by origin when started.
 */
class MessageViewPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: SpendingInsightsContract.View by LateInitProperty(delegateHolder)

    fun attachView(view: SpendingInsightsContract.View) {
        this.view = view
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * bindOrigin must run before onStart; reading an unset lateinit origin throws.
     */
    override fun onStart() {
        view.showError(origin)
    }

    /**
     * Holds no subscriptions, so there is nothing to dispose.
     */
    override fun onDestroy() {
    }

    lateinit var origin: String

    override fun onStop() {
        delegateHolder.reset()
    }
}
