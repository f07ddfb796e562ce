/*
 * Holds only the view, not the presenter; each invocation of this no-argument function calls the
 * view's finish method.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

internal class MoneyMovementPresenterLimitsFinish(
    private val view: MoneyMovementView,
) : () -> Unit {

    override fun invoke() {
        view.finish()
    }
}
