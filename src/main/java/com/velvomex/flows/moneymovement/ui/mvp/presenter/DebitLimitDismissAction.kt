/*
 * Behaves like BankLimitDismissAction: invoking it closes the sheet through the view, not the
 * presenter.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

/** Dismisses the debit-limit bottom sheet. */
internal class DebitLimitDismissAction(
    private val view: MoneyMovementView,
) : () -> Unit {
    override fun invoke() = view.dismissBottomSheetModel()
}
