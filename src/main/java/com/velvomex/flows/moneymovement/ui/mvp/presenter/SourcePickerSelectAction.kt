package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource

/** Routes a source selection from the picker to [MoneyMovementPresenter.onSourceSelected]. */
internal class SourcePickerSelectAction(
    private val presenter: MoneyMovementPresenter,
) : (MoneyMovementSource) -> Unit {
    /**
     * Passes the chosen source through unchanged, with no checks or filtering in this class.
     */
    override fun invoke(source: MoneyMovementSource) = presenter.onSourceSelected(source)
}
