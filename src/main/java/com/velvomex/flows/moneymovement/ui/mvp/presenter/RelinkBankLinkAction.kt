package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Starts the bank link entry flow to relink a bank. */
internal class RelinkBankLinkAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * Same call as RelinkBankLinkRetryAction, so relink and retry start the same entry flow.
     */
    override fun invoke() = presenter.startBankLinkEntry()
}
