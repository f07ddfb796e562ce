/*
 * Builds a CreateSetSchedule request, using WEEKLY when no frequency is given and, when no date is
 * given, the next schedule date from today for the resulting frequency.
 */
package com.velvomex.features.autostash.shared.model.factory

import com.velvomex.features.autostash.repo.domain.model.CreateAllocation
import com.velvomex.features.autostash.repo.domain.model.CreateSetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.utils.ScheduleDateCalculator
import java.time.LocalDate
import javax.inject.Inject

class SetScheduleFactory @Inject constructor(private val autoStashUtils: ScheduleDateCalculator) {

    fun createSetSchedule(
        frequency: SetScheduleFrequency? = null,
        allocations: List<CreateAllocation>,
        date: LocalDate? = null,
    ): CreateSetSchedule {
        // An explicit date wins even when frequency is null, and the calculator is called only
        // when date is null.
        val targetDate = date ?: autoStashUtils.nextScheduleDateFromToday(frequency ?: DEFAULT_FREQUENCY)
        // The second constructor argument is always false from this factory.
        return CreateSetSchedule(frequency ?: DEFAULT_FREQUENCY, false, targetDate, allocations)
    }

    companion object {
        private val DEFAULT_FREQUENCY = SetScheduleFrequency.WEEKLY
    }
}
