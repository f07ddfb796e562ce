/*
 * Passes an entered Float amount to the presenter's handleAmountDoneClicked, either through invoke
 * or by calling forwardAmountDone directly.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementEntryAmountDone(private val presenter: MoneyMovementPresenter) :
    (Float) -> Unit {

    override fun invoke(amount: Float) = forwardAmountDone(amount)

    fun forwardAmountDone(amount: Float) = presenter.handleAmountDoneClicked(amount)
}
