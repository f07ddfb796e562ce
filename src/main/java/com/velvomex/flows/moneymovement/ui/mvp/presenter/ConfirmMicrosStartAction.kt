/*
 * Packages the presenter call as a () -> Unit value, and ConfirmMicrosRetryAction makes the same
 * call.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Starts the micro-deposit confirmation flow. */
internal class ConfirmMicrosStartAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.startConfirmMicros()
}
