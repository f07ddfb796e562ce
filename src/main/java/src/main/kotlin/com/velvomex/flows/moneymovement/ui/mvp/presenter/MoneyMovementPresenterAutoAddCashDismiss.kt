/*
 * Holds only the view, not the presenter; each invocation dismisses the view's bottom sheet
 * through dismissBottomSheetModel.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

internal class MoneyMovementPresenterAutoAddCashDismiss(
    private val view: MoneyMovementView,
) : () -> Unit {

    override fun invoke() { view.dismissBottomSheetModel() }
}
