/*
 * Retry callback that makes the same presenter call as ConfirmMicrosStartAction.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class ConfirmMicrosRetryAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.startConfirmMicros()
}
