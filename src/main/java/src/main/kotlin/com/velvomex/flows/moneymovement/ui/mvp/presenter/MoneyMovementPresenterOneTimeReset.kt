/*
 * Invoking this no-argument function calls the presenter's resetGestureButton and nothing else.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

internal class MoneyMovementPresenterOneTimeReset(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {

    override fun invoke() = presenter.resetGestureButton()
}
