/*
 * Retry callback that calls the same presenter method as RelinkBankLinkAction.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class RelinkBankLinkRetryAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.startBankLinkEntry()
}
