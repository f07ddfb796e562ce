/*
 * Forwards each invocation of this no-argument function to the presenter's onToErrorTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellToErrorTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onToErrorTapped()
}
