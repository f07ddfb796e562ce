/*
 * Lets a Boolean callback pass each value it receives, unchanged, to the presenter's
 * onToggleAutoAddCash.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementCellAutoAddCashToggle(
    private val presenter: MoneyMovementPresenter,
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) = presenter.onToggleAutoAddCash(enabled)
}
