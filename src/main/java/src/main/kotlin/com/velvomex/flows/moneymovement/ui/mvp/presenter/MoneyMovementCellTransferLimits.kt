/*
 * Calls the presenter's showTransferLimits; the block body returns Unit whatever that call
 * returns.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellTransferLimits(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() { presenter.showTransferLimits() }
}
