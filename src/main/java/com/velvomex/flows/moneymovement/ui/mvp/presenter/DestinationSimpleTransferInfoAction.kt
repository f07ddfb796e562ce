package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Shows the simple-transfer info from the destination picker. */
internal class DestinationSimpleTransferInfoAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * Takes no arguments, so no picker state is passed to the presenter.
     */
    override fun invoke() = presenter.showSimpleTransferInfo()
}
