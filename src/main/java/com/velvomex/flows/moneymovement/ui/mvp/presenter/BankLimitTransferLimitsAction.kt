package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Shows the transfer limits from the bank-limit bottom sheet. */
internal class BankLimitTransferLimitsAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * Keeps a reference to the presenter for as long as this callback is held.
     */
    override fun invoke() = presenter.showTransferLimits()
}
