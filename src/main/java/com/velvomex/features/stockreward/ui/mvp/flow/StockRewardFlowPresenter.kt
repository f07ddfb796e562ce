/*
 * Presenter for the stock reward flow that passes navigation requests on to an attached view:
 * attachView stores the view, startOpening asks it for the opening screen, and onRewardSelected
 * asks it for the claimed-reward details.
 */
package com.velvomex.features.stockreward.ui.mvp.flow

import com.velvomex.features.stockreward.domain.model.Confirmation2
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardDetailsContract
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class StockRewardFlowPresenter : StockRewardPresenter() {

    private val viewLifecycle = DelegateHolder()
    /**
     * The view lives in a property registered with viewLifecycle, which onStop resets. A view must
     * be attached before startOpening or onRewardSelected reads it.
     */
    private val viewProperty = LateInitProperty<StockRewardDetailsContract>(viewLifecycle)
    internal var view: StockRewardDetailsContract by viewProperty

    override fun onStart() {
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    fun attachView(view: StockRewardDetailsContract) {
        this.view = view
    }

    override fun onRewardSelected(
        confirmation: Confirmation2,
        ticker: String,
    ) {
        view.showRewardDetails(confirmation, ticker)
    }

    fun startOpening() {
        view.showEmptyState()
    }
}
