package com.velvomex.flows.moneymovement.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Each field holds a one-shot event; it stays null until the view model first emits one.
 */
data class MoneyMovementActivityUiState(
    val startFlow: ConsumableEvent<*>? = null,
    val navigateRoute: ConsumableEvent<*>? = null,
    val finish: ConsumableEvent<*>? = null,
) {
    sealed class MoneyMovementRoute {
        object BankRoute : MoneyMovementRoute()
        data class RecurringTransfers(val origin: String) : MoneyMovementRoute()
        object ScheduleRoute : MoneyMovementRoute()
        object InvestmentsRoute : MoneyMovementRoute()
    }
}
