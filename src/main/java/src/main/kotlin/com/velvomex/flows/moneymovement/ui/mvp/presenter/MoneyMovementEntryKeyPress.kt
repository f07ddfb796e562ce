/*
 * Routes each amount keyboard key press to the presenter's handleKeyPress; invoke only delegates
 * to forwardKeyPress, which callers can also call by name with the same result.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel

internal class MoneyMovementEntryKeyPress(private val presenter: MoneyMovementPresenter) :
    (AmountKeyboardViewModel.AmountKey) -> Unit {

    override fun invoke(key: AmountKeyboardViewModel.AmountKey) = forwardKeyPress(key)

    fun forwardKeyPress(key: AmountKeyboardViewModel.AmountKey) = presenter.handleKeyPress(key)
}
