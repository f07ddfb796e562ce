/*
 * Drives the set-schedule flow: pause and snackbar requests finish the flow with a
 * SetScheduleEvent carrying their data, while opening auto-invest management moves forward with an
 * action built by SetScheduleDestinations.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetScheduleEvent
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.snackbar.model.SnackbarViewModel
import java.time.LocalDate

class SetScheduleViewModel(
    private val destinations: SetScheduleDestinations,
) : FlowViewModel() {

    /**
     * Ends the flow rather than navigating, so the pause date is handed on inside a Pause step.
     */
    fun pauseSchedule(nextTransferDate: LocalDate) {
        completeFlow(SetScheduleEvent.Pause(nextTransferDate))
    }

    fun showSnackBar(model: SnackbarViewModel) {
        completeFlow(SetScheduleEvent.ShowSnackBar(model))
    }

    fun openAutoInvestManagement(
        accountId: StashAccountId2,
        title: CharSequence,
    ) {
        navigate(destinations.createShowAction(accountId, title))
    }
}
