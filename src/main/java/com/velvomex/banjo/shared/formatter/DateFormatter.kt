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
 * Date and time formatter with relative formatting support.
 *
 * Produces human-readable date and time labels, including compact
 * relative time labels ("3m", "2d", "1y") computed from the current time
 * supplied by [DateTimeProvider].
 */
class DateFormatter(
    private val dateUtils: DateTimeProvider = DateTimeProvider(),
) {

    /** Ordinal day-of-month labels: "1st", "2nd", "3rd", "4th", ..., "31st". */
    private val ordinalSuffixes: Map<Long, String> by lazy {
        createOrdinalSuffixes()
    }

    /** Formats as "Dec 3" (abbreviated month). */
    private val shortMonthDay: DateTimeFormatter by lazy {
        createShortMonthDayFormatter()
    }

    /** Formats as "Dec 03" (abbreviated month, zero-padded day). */
    private val monthDay: DateTimeFormatter by lazy {
        createMonthDayFormatter()
    }

    /** Formats as "Dec 03, 2023" (abbreviated month, zero-padded day, full year). */
    private val monthDayYear: DateTimeFormatter by lazy {
        createMonthDayYearFormatter()
    }

    /** Formats as "Dec" (abbreviated month only). */
    private val monthName: DateTimeFormatter by lazy {
        createMonthNameFormatter()
    }

    /** Formats as "Dec 2023" (abbreviated month, space, full year). */
    private val monthYear: DateTimeFormatter by lazy {
        createMonthYearFormatter()
    }

    /** Formats as "2023". */
    private val yearFormat: DateTimeFormatter by lazy {
        createYearFormatter()
    }

    /** Formats as day number only: "1", "2", ..., "31". */
    private val dayOfMonth: DateTimeFormatter by lazy {
        createDayOfMonthFormatter()
    }

    /** Formats as "Mon", "Tue", "Wed", etc. */
    private val weekdayName: DateTimeFormatter by lazy {
        createWeekdayFormatter()
    }

    /** Formats time with the pattern "h:mm a". */
    private val timeFormat: DateTimeFormatter by lazy {
        createTimeFormatter()
    }

    /** Formats the day of month as an ordinal, e.g. "15th". */
    private val ordinalDay: DateTimeFormatter by lazy {
        // The instance is passed so the companion can read the private ordinalSuffixes map, which
        // has an entry for every day from 1 to 31.
        createOrdinalFormatter(this)
    }

    /**
     * Formats the day of month as an ordinal: "15th", "1st", etc.
     */
    fun formatOrdinalDate(input: LocalDate): String {
        return input.format(ordinalDay)
    }

    /**
     * Returns the short weekday name for a date (e.g., "Mon", "Tue").
     */
    fun formatWeekday(input: LocalDate): String {
        return input.format(weekdayName)
    }

    /**
     * Returns a compact label for the time elapsed from [input] until now, using the
     * largest fitting unit letter (y, d, m or s). For example:
     * - 3 minutes -> "3m"
     * - 2 days -> "2d"
     * - 1 year -> "1y"
     */
    fun formatRelativeTime(input: LocalDateTime): String {
        val now = dateUtils.currentDateTime()
        // This is positive when input is before now, the time elapsed since it.
        val diffMillis = input.until(now, ChronoUnit.MILLIS)
        return when {
            // 31,449,600,000 ms is 364 days (364 × 86,400,000). A gap is labelled in years only
            // once it holds a whole year, so 364 days and a few hours give "364d", not "0y".
            diffMillis > 31_449_600_000L && input.until(now, ChronoUnit.YEARS) > 0 -> {
                "${input.until(now, ChronoUnit.YEARS)}y"
            }

            // 86,400,000 ms is one day, and the Int product fits without overflow.
            diffMillis > 24 * 60 * 60 * 1000 -> {
                "${input.until(now, ChronoUnit.DAYS)}d"
            }

            // Each unit truncates toward zero: 90 seconds gives "1m", while exactly 60,000 ms is
            // not over the limit and gives "60s".
            diffMillis > 60 * 1000 -> {
                "${input.until(now, ChronoUnit.MINUTES)}m"
            }

            else -> {
                "${input.until(now, ChronoUnit.SECONDS)}s"
            }
        }
    }

    /**
     * Formats the time portion of a date with the pattern "h:mm a".
     */
    fun formatTime(input: LocalDateTime): String {
        return input.format(timeFormat)
    }

    /**
     * Formats a date-time as an approximate time label with a "~" prefix.
     */
    fun formatApproximateTime(input: LocalDateTime): String {
        return "~" + input.format(timeFormat)
    }

    /**
     * Formats a date as "Mon dd, yyyy" (e.g., "Dec 03, 2023").
     */
    fun formatMonthDayYear(input: LocalDate): String {
        return input.format(monthDayYear)
    }

    /**
     * Formats a date relative to today.
     *
     * If the date matches today: returns the "today" label.
     * If the date matches tomorrow: returns the "tomorrow" label.
     * Otherwise: returns the weekday name.
     *
     * Always appends ", Dec 05" style month-day after the day label.
     */
    fun formatRelativeDate(input: LocalDate, resources: Resources): String {
        // Today comes from the system clock in the default zone rather than from dateUtils, so
        // these labels change at local midnight.
        val today = LocalDate.now()
        val dayPart = when {
            input == today -> resources.getString(FormatterStrings.dateShort)
            input == today.plusDays(1) -> resources.getString(FormatterStrings.dateLong)
            else -> input.format(weekdayName)
        }
        return "$dayPart, ${input.format(monthDay)}"
    }

    /**
     * Formats the month name abbreviation (e.g., "Dec", "Jan", "Feb").
     */
    fun formatMonthName(input: LocalDate): String {
        return input.format(monthName)
    }

    /**
     * Formats as "Dec 2023" (abbreviated month + full year).
     */
    fun formatMonthYear(input: LocalDate): String {
        return input.format(monthYear)
    }

    /**
     * Formats as "Dec 3" (non-zero-padded day).
     */
    fun formatShortMonthDay(input: LocalDate): String {
        return input.format(shortMonthDay)
    }

    /**
     * Formats as "2023".
     */
    fun formatYear(input: LocalDate): String {
        return input.format(yearFormat)
    }

    /**
     * Formats as day number only: "1", "2", ..., "31".
     */
    fun formatDayOfMonth(input: LocalDate): String {
        return input.format(dayOfMonth)
    }

    private companion object {
        fun createOrdinalFormatter(formatter: DateFormatter): DateTimeFormatter {
            return DateTimeFormatterBuilder()
                .appendText(ChronoField.DAY_OF_MONTH, formatter.ordinalSuffixes)
                .toFormatter()
        }

        /**
         * Text patterns such as "E" and "MMM" take names from the default locale, so weekday and
         * month labels follow the device language.
         */
        fun createWeekdayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("E")

        fun createTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

        fun createMonthDayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")

        fun createMonthDayYearFormatter(): DateTimeFormatter =
            DateTimeFormatter.ofPattern("MMM dd, yyyy")

        fun createMonthNameFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")

        fun createMonthYearFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM yyyy")

        fun createShortMonthDayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(
            "MMM d",
        )

        fun createYearFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")

        /**
         * Builds the ordinal suffix map for day-of-month labels ("1st", "2nd", etc.).
         */
        fun createOrdinalSuffixes(): Map<Long, String> {
            // Only these seven days differ from the "th" rule. putIfAbsent keeps them, so 11, 12
            // and 13 become "11th", "12th" and "13th".
            val suffixes = mutableMapOf(
                1L to "1st",
                2L to "2nd",
                3L to "3rd",
                21L to "21st",
                22L to "22nd",
                23L to "23rd",
                31L to "31st",
            )
            (1..31).forEach { day ->
                suffixes.putIfAbsent(day.toLong(), "${day}th")
            }
            return suffixes
        }

        fun createDayOfMonthFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("d")
    }
}
