package com.velvomex.utils

import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import java.time.temporal.ChronoField

/**
 * A thin wrapper over the java.time.* package.
 */
class DateUtils2 {
    /**
     * Returns true if the specified [date] falls on a weekday (M-F). False otherwise
     */
    private fun isWeekday(date: LocalDate): Boolean {
        val day = DayOfWeek.of(date.get(ChronoField.DAY_OF_WEEK))
        return day != DayOfWeek.SUNDAY && day != DayOfWeek.SATURDAY
    }

    /**
     * Adds the specified [days] number of business days (M-F) to the specified [date]. Note
     * that this *does not* exclude any holiday; only weekends are skipped.
     * For zero or negative day numbers the [date] is returned unchanged.
     */
    fun addBusinessDays(date: LocalDate, days: Int): LocalDate {
        var endDate = date
        var added = 0L
        // Each pass advances one calendar day. Only weekdays count, so for days > 0 the result is
        // always a weekday. A Friday plus 1 gives Monday, and a Saturday plus 1 also gives Monday.
        while (added < days) {
            endDate = endDate.plusDays(1L)
            // only weekdays count towards the added days
            if (isWeekday(endDate)) {
                added++
            }
        }
        return endDate
    }

    /**
     * Computes the number of years between now and the specified date
     */
    fun yearsSince(dateOfBirth: LocalDate): Int {
        // Only completed years count. The day before a birthday still returns the previous age.
        return Period.between(dateOfBirth, today()).years
    }

    /**
     * Returns the [java.time.Duration] between the [starTime] and [endTime].
     */
    fun durationBetween(
        starTime: ZonedDateTime,
        endTime: ZonedDateTime,
    ): Duration {
        // The result is negative when endTime is before startTime.
        return Duration.between(starTime, endTime)
    }

    /**
     * Returns a date formatted as <month><day><year>
     */
    fun formatCompactDate(date: LocalDate): String {
        // For example, May 9 2021 -> "05092021".
        return date.format(DateTimeFormatter.ofPattern("MMddyyyy"))
    }

    /**
     * Returns a date formatted as <month name (3-letters)> <day of month> <hour of day (12)>:<minute>
     * <am/pm>
     */
    fun formatMonthDayTime(dateTime: LocalDateTime): String =
        dateTime.format(DateTimeFormatter.ofPattern("MMM dd h:mm a"))

    /**
     * Returns a date formatted as <month>/<day>/<year>
     */
    fun formatSlashDate(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    /**
     * Formats the datetime in a long-format, e.g. Wednesday, May 09 @ 4:52 PM EST. Converts the
     * specified [date] to the [ZoneId.systemDefault] zone if it isn't already in that zone and
     * prints the time and zone
     */
    fun formatLongZoned(date: ZonedDateTime): String {
        // Converting first makes the printed time and "zzz" zone name those of the device, not of
        // the input.
        val zonedDate = date.withZoneSameInstant(ZoneId.systemDefault())
        return zonedDate.format(DateTimeFormatter.ofPattern("EEEE, MMM dd @ h:mm a zzz"))
    }

    /**
     * Formats the datetime in a short-format, e.g. May 05, 4:52 PM
     */
    fun formatShortDateTime(dateTime: ZonedDateTime): String {
        val format = "MMM dd, h:mm a"
        return dateTime.format(DateTimeFormatter.ofPattern(format))
    }

    /**
     * Long format date, e.g. May 05, 2020
     */
    fun formatLongDate(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))

    /**
     * Capitalized short name of the month, e.g. "Jan", "Apr", "May", etc
     */
    fun formatMonthName(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("MMM"))

    /**
     * Short month name and day-of-month, e.g. May 08
     */
    fun formatMonthDay(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("MMM dd"))

    /**
     * Short month name, day-of-month and year, e.g. May 08, 2021
     */
    fun formatDateYear(date: ZonedDateTime): String =
        date.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))

    /**
     * Two-digit day-of-month, e.g. "05"
     */
    fun formatDayOfMonth(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("dd"))

    /**
     * Short time of day, e.g. 11:05 PM
     */
    fun formatTime(dateTime: LocalDateTime): String =
        dateTime.format(DateTimeFormatter.ofPattern("h:mm a"))

    /**
     * Short time of day in the system default zone, e.g. 11:05 PM EST
     */
    fun formatTimeZone(date: ZonedDateTime): String =
        date.withZoneSameInstant(ZoneId.systemDefault()).format(
            DateTimeFormatter.ofPattern("h:mm a zzz")
        )

    /**
     * Short day-of-week, month name and day-of-month, e.g. Wed, May 08
     */
    fun formatWeekdayDate(date: LocalDate): String =
        date.format(DateTimeFormatter.ofPattern("E, MMM dd"))

    /**
     * [LocalDate] based on the system clock in the [ZoneId.systemDefault] zone.
     */
    fun today(): LocalDate {
        // This uses the same zone as LocalDate.now(), so isToday and isTomorrow agree with
        // today().
        return LocalDate.now(Clock.systemDefaultZone())
    }

    /**
     * [ZonedDateTime] based on the system clock and default time zone.
     */
    fun now2(): ZonedDateTime {
        return ZonedDateTime.now(Clock.systemDefaultZone())
    }

    /**
     * Returns true if the [date] is today (in the system default's time zone).
     */
    fun isToday(date: LocalDate): Boolean {
        return LocalDate.now().equals(date)
    }

    /**
     * Returns true if the [date] is tomorrow (in the system default's time zone).
     */
    fun isTomorrow(date: LocalDate): Boolean {
        return LocalDate.now().plusDays(1L).equals(date)
    }

    /**
     * Returns the next business day (M-F) after the current date in the systemDefault() time
     * zone. Holidays are not skipped.
     */
    fun nextBusinessDay(): LocalDate {
        // On a Friday or Saturday this returns the following Monday.
        return addBusinessDays(LocalDate.now(), 1)
    }

    /**
     * Parses the contents of the specified [date] string into a [LocalDate]. The specified
     * [format] gives the date format pattern to `ofPattern()`. Throws
     * [java.time.format.DateTimeParseException] if the date cannot be parsed.
     */
    fun parseDate(date: String, format: String): LocalDate {
        // STRICT rejects impossible dates such as February 30 instead of adjusting them.
        // The era defaults to the current one so that year-of-era patterns ("yyyy") can resolve.
        val formatter = DateTimeFormatterBuilder()
            .appendPattern(format)
            .parseDefaulting(ChronoField.ERA, 1L)
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)
        return LocalDate.parse(date, formatter)
    }

    /**
     * Converts the specified [date] to the timezone in the systemDefault().
     */
    fun toSystemZone(date: ZonedDateTime): ZonedDateTime {
        return date.withZoneSameInstant(ZoneId.systemDefault())
    }
}
