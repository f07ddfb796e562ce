package com.velvomex.android.sds.compose.components.control.datepickercalendar.utils

import java.time.LocalDate
import java.time.Month

object CalendarDateUtils {
    /**
     * Adjusts the month value of the selected date to keep it within the valid range defined by
     * the minimum and maximum selectable dates.
     */
    fun LocalDate.clampMonthValue(
        minDate: LocalDate,
        maxDate: LocalDate
    ): Int {
        // Only the month number is returned, so the caller must pair it with a year. Example: with
        // minDate 2024-03-10, the date 2024-01-05 gives 3, as does any date in 2023.
        if (year < minDate.year || (year == minDate.year && month < minDate.month))
            return minDate.month.value
        if (year > maxDate.year || (year == maxDate.year && month > maxDate.month))
            return maxDate.month.value
        return month.value
    }

    /**
     * Checks if this date falls within a specified date range.
     *
     * @param startDate The start date of the range (inclusive).
     * @param endDate The end date of the range (inclusive).
     * @return `true` if this date is between [startDate] and [endDate] (including the boundaries), `false` otherwise.
     */
    fun LocalDate.isDateInRange(
        startDate: LocalDate?,
        endDate: LocalDate?
    ): Boolean {
        // isAfter and isBefore are strict, so the equality checks are what make both bounds
        // inclusive.
        return this == startDate || this == endDate ||
            (startDate != null && endDate != null && isAfter(startDate) && isBefore(endDate))
    }

    /**
     * Checks if this date and [date] represent the same month and year.
     *
     * @param date The other date.
     * @return `true` if both dates are in the same month and year, `false` otherwise.
     */
    fun LocalDate.isSameMonth(
        date: LocalDate
    ): Boolean {
        return month == date.month && year == date.year
    }

    /**
     * Checks if a particular month of a year is within the specified date range.
     *
     * A year strictly between the years of [minDate] and [maxDate] is always in range; otherwise the
     * month must not lie before the month of [minDate] or after the month of [maxDate].
     *
     * @param month The month to check (e.g., [Month.JANUARY], [Month.FEBRUARY]).
     * @param year The year to check.
     * @param minDate The start date of the range (inclusive).
     * @param maxDate The end date of the range (inclusive).
     * @return `true` if the specified month is within the range defined by [minDate] and [maxDate], `false` otherwise.
     */
    fun isMonthInRange(
        month: Month,
        year: Int,
        minDate: LocalDate,
        maxDate: LocalDate
    ): Boolean {
        // Days are ignored. Example: with minDate 2023-11-15 and maxDate 2025-02-01, every month
        // of 2024 passes through isBetweenYears, November 2023 passes, while October 2023 and
        // March 2025 fail.
        val isBetweenYears = year > minDate.year && year < maxDate.year
        val isAfterStartDate = year > minDate.year || (year == minDate.year && month >= minDate.month)
        val isBeforeEndDate = year < maxDate.year || (year == maxDate.year && month <= maxDate.month)

        return isBetweenYears || (isAfterStartDate && isBeforeEndDate)
    }
}
