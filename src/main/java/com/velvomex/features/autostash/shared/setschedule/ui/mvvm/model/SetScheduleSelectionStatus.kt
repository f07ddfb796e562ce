package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.AmountModel

/**
 * Outcome of the set-schedule selection screen, sent through SetScheduleSelectionCompletePublisher:
 * a chosen frequency (a()) and amount (b()), or Cancelled.
 */
sealed class SetScheduleSelectionStatus {
    class Selected(
        private val frequency: SetScheduleFrequency,
        private val amount: AmountModel,
    ) : SetScheduleSelectionStatus() {
        fun a(): SetScheduleFrequency = frequency
        fun b(): AmountModel = amount
    }

    object Cancelled : SetScheduleSelectionStatus()
}
