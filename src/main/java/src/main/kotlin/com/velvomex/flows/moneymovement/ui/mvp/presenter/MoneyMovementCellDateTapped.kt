/*
 * A no-argument function object whose every invocation calls the presenter's onDateTapped.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellDateTapped(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onDateTapped()
}
