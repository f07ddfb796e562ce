package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Goes to the bank from the Stash-Bank-unavailable sheet. */
internal class StashBankUnavailableGoToBankAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * Takes no arguments, so the presenter alone decides which bank to open.
     */
    override fun invoke() = presenter.goToBank()
}
