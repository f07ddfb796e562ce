/*
 * Forwards each invocation of this no-argument function to the presenter's onFromErrorTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellFromErrorTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onFromErrorTapped()
}
