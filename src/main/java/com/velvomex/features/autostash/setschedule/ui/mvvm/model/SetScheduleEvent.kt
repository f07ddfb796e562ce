/*
 * Closed set of FlowStep results that the set-schedule flow finishes with: Pause carries the next
 * transfer date and ShowSnackBar carries the snackbar model.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.snackbar.model.SnackbarViewModel
import java.time.LocalDate

sealed class SetScheduleEvent : FlowStep {

    data class Pause(
        val nextTransferDate: LocalDate,
    ) : SetScheduleEvent()

    /**
     * Event used to propagate a snackbar.
     */
    data class ShowSnackBar(
        val snackBar: SnackbarViewModel,
    ) : SetScheduleEvent()
}
