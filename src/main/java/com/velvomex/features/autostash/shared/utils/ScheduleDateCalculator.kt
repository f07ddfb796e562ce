/*
 * Computes the next scheduled date one period after a start date, by frequency, or after the
 * current date via nextScheduleDateFromToday.
 */
package com.velvomex.features.autostash.shared.utils

import java.time.LocalDate

class ScheduleDateCalculator {

    fun nextScheduleDate(
        startDate: LocalDate,
        frequency: com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency,
    ): LocalDate {
        return when (frequency) {
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.WEEKLY -> startDate.plusWeeks(1)
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.BI_WEEKLY -> startDate.plusWeeks(2)
            // plusMonths clamps to the last valid day, so January 31 becomes February 28, or 29 in
            // a leap year.
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.MONTHLY -> startDate.plusMonths(1)
            else -> throw IllegalArgumentException("Unsupported frequency detected! $frequency")
        }
    }

    fun nextScheduleDateFromToday(frequency: com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency): LocalDate {
        // Uses the system clock in the default time zone, so results change with the device date.
        val todayDate = LocalDate.now()

        return nextScheduleDate(todayDate, frequency)
    }
}
