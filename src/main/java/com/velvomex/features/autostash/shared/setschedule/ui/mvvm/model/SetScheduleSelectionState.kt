/*
 * Models the schedule choice as either nothing picked yet or a chosen frequency with its Money2
 * total, so a consumer has to handle both cases.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money2

sealed class SetScheduleSelectionState {
    object Unselected : SetScheduleSelectionState()
    data class SelectedState(
        val frequency: SetScheduleFrequency,
        val total: Money2
    ) : SetScheduleSelectionState()
}
