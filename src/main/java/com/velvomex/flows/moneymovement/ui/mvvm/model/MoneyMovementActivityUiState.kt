/*
 * Carries the one-shot events an activity reacts to: starting a flow with its configuration,
 * navigating to a route, and finishing. Each defaults to null, meaning no event yet.
 */
package com.velvomex.flows.moneymovement.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration

data class MoneyMovementActivityUiState(
    val startFlow: ConsumableEvent<MoneyMovementConfiguration>? = null,
    val navigateRoute: ConsumableEvent<MoneyMovementRoute>? = null,
    val finish: ConsumableEvent<Unit>? = null,
) {
    /**
     * Destinations chosen after a flow completes; only RecurringTransfers carries data, an origin
     * label.
     */
    sealed class MoneyMovementRoute {
        object BankRoute : MoneyMovementRoute()
        data class RecurringTransfers(val origin: String) : MoneyMovementRoute()
        object ScheduleRoute : MoneyMovementRoute()
        object InvestmentsRoute : MoneyMovementRoute()
    }
}
