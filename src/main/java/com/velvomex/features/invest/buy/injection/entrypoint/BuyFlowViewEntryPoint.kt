package com.velvomex.features.invest.buy.injection.entrypoint

import com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView

/**
 * Entry point exposing the [BuyFlowView].
 */
interface BuyFlowViewEntryPoint {
    /**
     * Lets code outside Hilt injection obtain the BuyFlowView from the graph.
     */
    val buyFlowView: BuyFlowView
}
