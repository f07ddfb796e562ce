/*
 * Turns each call of this function into a call of the presenter's onToTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellToTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onToTapped()
}
