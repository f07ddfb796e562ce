/*
 * Each time this no-argument function is invoked, it calls the presenter's createOneTimeTransfer.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementPresenterOneTimeRetry(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.createOneTimeTransfer()
}
