package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination

/** Routes a destination selection from the picker to [MoneyMovementPresenter.onDestinationSelected]. */
internal class DestinationPickerSelectAction(
    private val presenter: MoneyMovementPresenter,
) : (MoneyMovementDestination) -> Unit {
    /**
     * Passes the selected destination through unchanged, with no checks or filtering in this
     * class.
     */
    override fun invoke(destination: MoneyMovementDestination) = presenter.onDestinationSelected(destination)
}
