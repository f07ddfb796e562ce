/*
 * Two sell requests, each carrying a Float amount: a partial sell and a sell-all.
 */
package com.velvomex.features.invest.sell.ui.mvp.model

sealed class SellAction {

    data class Sell(val amount: Float) : SellAction()

    data class SellAll(val amount: Float) : SellAction()
}
