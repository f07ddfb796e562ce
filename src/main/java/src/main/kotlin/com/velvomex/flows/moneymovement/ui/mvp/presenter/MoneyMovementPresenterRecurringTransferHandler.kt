/*
 * Hands an Arrow Either result, with an untyped left side or Unit on the right, unchanged to the
 * presenter's onRecurringTransferComplete via invoke or handleRecurringTransferComplete.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import arrow.core.Either

internal class MoneyMovementPresenterRecurringTransferHandler(
    private val presenter: MoneyMovementPresenter,
) : (Either<Any, Unit>) -> Unit {

    override fun invoke(result: Either<Any, Unit>) = handleRecurringTransferComplete(result)

    fun handleRecurringTransferComplete(result: Either<Any, Unit>) =
        presenter.onRecurringTransferComplete(result)
}
