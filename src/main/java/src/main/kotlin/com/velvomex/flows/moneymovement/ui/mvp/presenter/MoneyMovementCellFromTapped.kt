/*
 * Turns each call of this function into a call of the presenter's onFromTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellFromTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onFromTapped()
}
