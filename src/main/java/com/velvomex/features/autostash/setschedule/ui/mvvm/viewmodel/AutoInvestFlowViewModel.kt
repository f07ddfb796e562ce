/*
 * Turns user actions in the auto-invest flow into flow output: a chosen transfer date or a
 * snackbar model is wrapped in an AutoInvestFlowEvent and passed to sendEvent, and a schedule
 * request becomes navigation. It keeps no state of its own, so calls may come in any order.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.viewmodel

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.autostash.setschedule.ui.mvvm.flow.AutoInvestFlowDestinations
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.AutoInvestFlowEvent
import com.velvomex.internal.models.AccountId
import com.velvomex.snackbar.model.SnackbarViewModel as SnackbarModel
import java.time.LocalDate

internal class AutoInvestFlowViewModel(
    private val destinations: AutoInvestFlowDestinations,
) : FlowViewModel() {
    fun onTransferDateSelected(nextTransferDate: LocalDate) {
        sendEvent(AutoInvestFlowEvent.TransferDateSelected(nextTransferDate))
    }

    fun showSnackbar(model: SnackbarModel) {
        sendEvent(AutoInvestFlowEvent.SnackbarShown(model))
    }

    /**
     * The injected destinations object builds the target from the account and title exactly as
     * passed in.
     */
    fun navigateToSchedule(
        accountId: AccountId,
        title: CharSequence,
    ) {
        navigate(destinations.scheduleDestination(accountId, title))
    }
}
