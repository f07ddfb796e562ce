/*
 * Forwards a selected date, which may be null, unchanged to the presenter's handleDateSelected,
 * either through invoke or through forwardDateSelected.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import java.time.LocalDate

internal class MoneyMovementPresenterDateTapped(
    private val presenter: MoneyMovementPresenter,
) : (LocalDate?) -> Unit {

    override fun invoke(date: LocalDate?) = forwardDateSelected(date)

    fun forwardDateSelected(date: LocalDate?) = presenter.handleDateSelected(date)
}
