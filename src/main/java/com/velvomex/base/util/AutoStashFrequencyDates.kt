package com.velvomex.base.util

import android.content.res.Resources
import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.base.resources.StringResources2
import java.time.LocalDate

/**
 * Utility class for computing AutoStash schedule dates and frequency labels.
 */
class AutoStashFrequencyDates(private val resources: Resources) {
    /**
     * Returns the next date based on the provided start date and frequency.
     */
    fun nextDate(startDate: LocalDate, frequency: AutoStashFrequency) =
        when (frequency) {
            // Weekly and bi-weekly steps keep the same weekday as startDate.
            AutoStashFrequency.WEEKLY -> startDate.plusWeeks(1)
            AutoStashFrequency.BI_WEEKLY -> startDate.plusWeeks(2)
            // plusMonths clamps to the last valid day, so January 31 becomes February 28, or 29 in
            // a leap year.
            AutoStashFrequency.MONTHLY -> startDate.plusMonths(1)
            else -> throw IllegalArgumentException("Unsupported frequency detected! $frequency")
        }

    /**
     * Returns the next date based on the current date and the provided frequency.
     */
    fun nextDateFromToday(frequency: AutoStashFrequency) =
        nextDate(LocalDate.now(), frequency)

    /**
     * Creates a lovely automatic invest label
     */
    fun frequencyLabel(frequency: AutoStashFrequency) =
        when (frequency) {
            // Supports the same three frequencies as nextDate; any other value throws here as
            // well.
            AutoStashFrequency.WEEKLY -> resources.getString(StringResources2.weeklyFrequency)
            AutoStashFrequency.BI_WEEKLY -> resources.getString(StringResources2.biWeeklyFrequency)
            AutoStashFrequency.MONTHLY -> resources.getString(StringResources2.monthlyFrequency)
            else -> throw RuntimeException("Unhandled frequency $frequency")
        }
}
