/*
 * Formats java.time dates and times into display strings with fixed patterns, and builds relative
 * labels by comparing an input with the current time from DateTimeProvider. Every formatter and
 * the ordinal-day map is lazy, so each is built on first use and then reused. Pattern formatters
 * take the default locale at that moment. Relative methods read the clock once per call.
 */
package com.velvomex.banjo.shared.formatter

import android.content.res.Resources
import com.velvomex.banjo.shared.formatter.utils.DateTimeProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit

/**
 * Formatter for [LocalDate] based on the device locale
 */
class DateParameterConverter(private val dateUtils: DateTimeProvider = DateTimeProvider()) {
    /**
     * Maps every day from 1 to 31 to ordinal text. The listed entries cover the st, nd and rd
     * days, and putIfAbsent leaves those untouched while filling the rest with th, so 11, 12 and
     * 13 give 11th, 12th and 13th.
     */
    private val dayOfMonthExtension by lazy {
        mutableMapOf(
            1L to "1st",
            2L to "2nd",
            3L to "3rd",
            21L to "21st",
            22L to "22nd",
            23L to "23rd",
            31L to "31st"
        ).also { map ->
            (1..31).forEach { map.putIfAbsent(it.toLong(), "${it}th") }
        }
    }
    private val dateShortFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d") }
    /**
     * Two-digit day, unlike dateShortFormatter: March 5 prints 'Mar 05' here but 'Mar 5' there.
     */
    private val dateMediumDayFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd") }
    private val dateMediumFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd, yyyy") }
    private val dateMonthShortFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM") }
    private val dateMonthYearFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM yyyy") }
    private val dateYearFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy") }
    private val dayOfMonthFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("d") }
    private val dayOfWeekFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("E") }
    /**
     * Minutes are zero-padded, so 9:05 prints as "9:05 AM".
     */
    private val timeLocalApproxFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("h:mm a") }
    /**
     * Prints the mapped ordinal instead of the number, so March 22 gives '22nd'.
     */
    private val dayOfMonthWithExtensionFormatter: DateTimeFormatter by lazy {
        DateTimeFormatterBuilder()
            .appendText(ChronoField.DAY_OF_MONTH, dayOfMonthExtension)
            .toFormatter()
    }

    /**
     * Retrieves a [String] of the medium formatted date, ie "MMM dd, yyyy", for a [LocalDate].
     */
    fun formatMediumDate(input: LocalDate): String {
        return input.format(dateMediumFormatter)
    }

    fun formatDayRelative(input: LocalDateTime, resources: Resources): String {
        // This counts calendar days from today rather than complete 24-hour periods, so the time of
        // day does not affect whether the label is today or tomorrow.
        val days = dateUtils.currentDateTime().toLocalDate().until(input.toLocalDate(), ChronoUnit.DAYS)
        // 0 picks the FormatterStrings.dateShort resource and 1 the dateLong one. Any other count,
        // including negative counts for past days, falls back to the weekday abbreviation, and the
        // padded date is always appended after a comma.
        val dateText = when (days) {
            0L -> resources.getString(FormatterStrings.dateShort)
            1L -> resources.getString(FormatterStrings.dateLong)
            else -> input.format(dayOfWeekFormatter)
        }
        val fullDate = input.format(dateMediumDayFormatter)
        return "$dateText, $fullDate"
    }

    /**
     * Prints only the abbreviated month, such as 'Mar', with no day.
     */
    fun formatMonthDay(input: LocalDate): String {
        return input.format(dateMonthShortFormatter)
    }

    fun formatMonthYear(input: LocalDate): String {
        return input.format(dateMonthYearFormatter)
    }

    fun formatShortDate(input: LocalDate): String {
        return input.format(dateShortFormatter)
    }

    fun formatYear(input: LocalDate): String {
        return input.format(dateYearFormatter)
    }

    fun formatDayOfMonth(input: LocalDate): String {
        return input.format(dayOfMonthFormatter)
    }

    fun formatDayOfMonthOrdinal(input: LocalDate): String {
        return input.format(dayOfMonthWithExtensionFormatter)
    }

    fun formatDayOfWeek(input: LocalDate): String {
        return input.format(dayOfWeekFormatter)
    }

    fun formatElapsedTime(input: LocalDateTime): String {
        val now = dateUtils.currentDateTime()
        // Whole units are truncated. An input 3 days ago is 259200000 ms, which is over one day,
        // so it prints "3d".
        val inMilliseconds = input.until(now, ChronoUnit.MILLIS)
        // Checks run from the largest unit down, and each threshold is strict: exactly one day
        // (86400000 ms) prints '1440m'. The year branch also needs one whole year from until, so
        // 364.5 days passes the millisecond test but gives zero years and prints '364d'. An input
        // after now fails every test and prints negative seconds.
        return when {
            // 364 days in milliseconds
            inMilliseconds > 31449600000L && input.until(now, ChronoUnit.YEARS) > 0 -> "${input.until(now, ChronoUnit.YEARS)}y"
            inMilliseconds > ChronoUnit.DAYS.getDuration().toMillis() -> "${input.until(now, ChronoUnit.DAYS)}d"
            inMilliseconds > ChronoUnit.MINUTES.getDuration().toMillis() -> "${input.until(now, ChronoUnit.MINUTES)}m"
            else -> "${input.until(now, ChronoUnit.SECONDS)}s"
        }
    }

    fun formatLocalTime(input: LocalDateTime): String {
        return input.format(timeLocalApproxFormatter)
    }

    fun formatApproxLocalTime(input: LocalDateTime): String {
        // Same text as formatLocalTime with a tilde in front, for example '~3:40 PM'.
        return "~${input.format(timeLocalApproxFormatter)}"
    }
}
