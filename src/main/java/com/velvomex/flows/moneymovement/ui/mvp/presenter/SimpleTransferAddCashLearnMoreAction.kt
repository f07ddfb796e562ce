/*
 * No-argument callback that forwards the add-cash learn-more tap to the presenter.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class SimpleTransferAddCashLearnMoreAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.handleAddCashLearnMore()
}
