/*
 * Holds only the view, not the presenter; each invocation calls dismissBottomSheetModel on it.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

internal class MoneyMovementPresenterTransferLimitsDismiss(
    private val view: MoneyMovementView,
) : () -> Unit {

    override fun invoke() = view.dismissBottomSheetModel()
}
