/*
 * Holds only the presenter reference and keeps no state of its own between invocations.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Delegates the choose-another-source tap to [MoneyMovementPresenter.chooseAnotherSource]. */
internal class StashBankUnavailableChooseAnotherAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    override fun invoke() = presenter.chooseAnotherSource()
}
