package com.velvomex.android.components.layouts.bottomsheet.calendar

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoField
import java.util.Date

/**
 * Convenience method for converting a [LocalDate] to a [Date]
 * in the user's default time zone assuming a time of "00:00".
 */
internal fun LocalDate.toDate(): Date {
    // On a day whose midnight falls in a DST gap, atStartOfDay gives the first valid time, so the
    // Date may not be 00:00.
    return Date.from(
        atStartOfDay(
            ZoneId.systemDefault()
        ).toInstant()
    )
}

/**
 * Convenience method for converting a [Date] to a [LocalDate]
 * in the user's default time zone, not necessarily just UTC.
 */
internal fun Date.toLocalDate2(): LocalDate {
    // The same system zone as toDate, so a round trip keeps the day only while the default zone is
    // unchanged.
    return this
        .toInstant()
        .atZone(
            ZoneId.systemDefault()
        )
        .toLocalDate()
}

/**
 * Check if [LocalDate] is in weekday
 */
internal fun LocalDate.isWeekday(): Boolean {
    val dayOfWeek = get(
        ChronoField.DAY_OF_WEEK
    ).let {
        DayOfWeek.of(
            it
        )
    }
    return when (dayOfWeek) {
        // Saturday and Sunday are treated as weekend in every locale.
        DayOfWeek.SUNDAY,
        DayOfWeek.SATURDAY,
            -> false

        else -> true
    }
}
