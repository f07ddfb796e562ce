/*
 * Sends a chosen Money amount to the presenter's onQuickAmountSelected, either through invoke or
 * through a direct forwardQuickAmount call.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.coremodels.model.Money

internal class MoneyMovementEntryQuickAmount(private val presenter: MoneyMovementPresenter) :
    (Money) -> Unit {

    override fun invoke(amount: Money) = forwardQuickAmount(amount)

    fun forwardQuickAmount(amount: Money) = presenter.onQuickAmountSelected(amount)
}
