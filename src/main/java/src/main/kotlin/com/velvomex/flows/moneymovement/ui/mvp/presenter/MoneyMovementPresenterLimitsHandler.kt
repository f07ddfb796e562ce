/*
 * Passes an Arrow Either, with an untyped left side and a possibly null TransferLimitsResponse on
 * the right, unchanged to the presenter's onLimitsComplete.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import arrow.core.Either

internal class MoneyMovementPresenterLimitsHandler(
    private val presenter: MoneyMovementPresenter,
) : (Either<Any, TransferLimitsResponse?>) -> Unit {

    override fun invoke(result: Either<Any, TransferLimitsResponse?>) = handleLimitsComplete(result)

    fun handleLimitsComplete(result: Either<Any, TransferLimitsResponse?>) =
        presenter.onLimitsComplete(result)
}
