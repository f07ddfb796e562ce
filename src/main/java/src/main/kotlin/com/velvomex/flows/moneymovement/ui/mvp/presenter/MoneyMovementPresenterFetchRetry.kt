/*
 * Each invocation calls the presenter's fetchData and returns Unit.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementPresenterFetchRetry(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() { presenter.fetchData() }
}
