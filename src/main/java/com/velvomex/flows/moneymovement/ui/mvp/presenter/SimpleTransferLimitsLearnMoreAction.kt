/*
 * No-argument callback that forwards the limits learn-more tap to the presenter handler.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class SimpleTransferLimitsLearnMoreAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.handleLimitsLearnMore()
}
