/*
 * Presenter that asks its attached view to refresh content as soon as it starts.
 */
package com.velvomex.features.stockreward.ui.mvp.presenter

import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardBaseController
import com.velvomex.features.stockreward.ui.mvp.contract.StockRewardRefreshContract
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class StockRewardActivityPresenter : StockRewardBaseController() {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<StockRewardRefreshContract>(viewLifecycle)
    internal var view: StockRewardRefreshContract by viewProperty

    /**
     * This reads view at once, so attachView must run before onStart, or the property has no value
     * yet.
     */
    override fun onStart() {
        view.refreshContent()
    }

    fun attachView(view: StockRewardRefreshContract) {
        this.view = view
    }
}
