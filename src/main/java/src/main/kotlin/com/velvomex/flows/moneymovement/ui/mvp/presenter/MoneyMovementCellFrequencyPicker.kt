/*
 * Calls the presenter's onFrequencyTapped each time this no-argument function is invoked.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellFrequencyPicker(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.onFrequencyTapped()
}
