/*
 * Adapts a no-argument callback so that invoking it calls the presenter's onAmountTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellAmountTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onAmountTapped()
}
