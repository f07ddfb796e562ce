/*
 * Each invocation asks the presenter to refreshLimits; this function takes no arguments.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementPresenterLimitsRefresh(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.refreshLimits()
}
