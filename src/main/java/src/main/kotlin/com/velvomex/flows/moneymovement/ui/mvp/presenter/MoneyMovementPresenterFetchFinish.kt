/*
 * Holds only the view, not the presenter; invoking this no-argument function calls the view's
 * finish.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

internal class MoneyMovementPresenterFetchFinish(
    private val view: MoneyMovementView,
) : () -> Unit {

    override fun invoke() { view.finish() }
}
