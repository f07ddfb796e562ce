/*
 * Wraps the view's sheet dismissal as a no-argument callback and skips the presenter entirely.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView

/** Dismisses the bank-limit bottom sheet. */
internal class BankLimitDismissAction(private val view: MoneyMovementView) : () -> Unit {
    override fun invoke() = view.dismissBottomSheetModel()
}
