/*
 * Wraps the presenter as a no-argument function that calls onAutoAddCashClicked each time it is
 * invoked.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellAutoAddCashClicked(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onAutoAddCashClicked()
}
