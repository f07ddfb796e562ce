package com.velvomex.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Formats dates, percentages and numbers for display in US English. A date may be a java.time
 * date or date-time, a year-month (for the month formats), a java.util.Date, or the same types
 * from threetenbp (read through their ISO text); a null date shows as an empty string.
 */
class TextFormatUtils @Inject constructor() {

    /** e.g. "Jan 5, 2024". */
    fun formatDate(date: Any?): String = format(date, "MMM d, yyyy")

    fun formatMediumDate(date: Any?): String = format(date, "MMM d, yyyy")

    fun formatShortMonthDayAndYear(date: Any?): String = format(date, "MMM d, yyyy")

    /** e.g. "January 5, 2024". */
    fun formatFullDate(date: Any?): String = format(date, "MMMM d, yyyy")

    fun formatMonthDayAndYearLocal(date: Any?): String = format(date, "MMMM d, yyyy")

    /** e.g. "01/05/2024". */
    fun formatDisplayDate(date: Any?): String = format(date, "MM/dd/yyyy")

    /** e.g. "Jan 5". */
    fun formatShortMonthDay(date: Any?): String = format(date, "MMM d")

    fun formatLocalShortMonthAndDay(date: Any?): String = format(date, "MMM d")

    /** e.g. "January 5". */
    fun formatFullMonthAndDay(date: Any?): String = format(date, "MMMM d")

    /** e.g. "Friday, January 5". */
    fun formatMonthAndDayOfTheWeek(date: Any?): String = format(date, "EEEE, MMMM d")

    /** e.g. "Jan 2024". */
    fun formatShortMonthAndYear(date: Any?): String =
        if (date is YearMonth) date.format(formatter("MMM yyyy")) else format(date, "MMM yyyy")

    /** e.g. "Jan 5, 2024 3:04 PM", in the device's time zone. */
    fun formatDateTime(dateTime: Any?): String {
        val value = toZonedDateTime(dateTime)?.withZoneSameInstant(ZoneId.systemDefault()) ?: return ""
        return value.format(formatter("MMM d, yyyy h:mm a"))
    }

    /** "today", "tomorrow", "yesterday", otherwise as [formatDate]. */
    fun formatRelativeDate(date: Any?): String {
        val day = toLocalDate(date) ?: return ""
        return when (ChronoUnit.DAYS.between(LocalDate.now(), day)) {
            0L -> "today"
            1L -> "tomorrow"
            -1L -> "yesterday"
            else -> formatDate(day)
        }
    }

    /** e.g. 12.5 gives "12.5%", 7 gives "7%". */
    fun formatPercent(value: Float): String = formatDecimal(value, 2, trimZeros = true) + "%"

    /** [value] with [decimalPlaces] decimals, e.g. (3.14159, 2) gives "3.14". */
    fun formatDecimal(value: Number, decimalPlaces: Int, trimZeros: Boolean = false): String {
        val format = NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = decimalPlaces
            minimumFractionDigits = if (trimZeros) 0 else decimalPlaces
            isGroupingUsed = false
        }
        return format.format(BigDecimal(value.toString()))
    }

    /** e.g. 1234.5 gives "$1,234.50". */
    fun formatCurrency(value: Number): String =
        NumberFormat.getCurrencyInstance(Locale.US).format(BigDecimal(value.toString()))

    private fun formatter(pattern: String) = DateTimeFormatter.ofPattern(pattern, Locale.US)

    private fun format(date: Any?, pattern: String): String =
        toLocalDate(date)?.format(formatter(pattern)) ?: ""

    private fun toLocalDate(date: Any?): LocalDate? = when (date) {
        null -> null
        is LocalDate -> date
        is YearMonth -> date.atDay(1)
        else -> toZonedDateTime(date)?.toLocalDate()
    }

    private fun toZonedDateTime(date: Any?): ZonedDateTime? = when (date) {
        null -> null
        is ZonedDateTime -> date
        is OffsetDateTime -> date.toZonedDateTime()
        is LocalDateTime -> date.atZone(ZoneId.systemDefault())
        is LocalDate -> date.atStartOfDay(ZoneId.systemDefault())
        is Instant -> date.atZone(ZoneId.systemDefault())
        is Date -> date.toInstant().atZone(ZoneId.systemDefault())
        else -> fromIsoText(date)
    }

    /** threetenbp dates and date-times print their ISO text, which java.time reads back. */
    private fun fromIsoText(date: Any): ZonedDateTime? {
        val text = date.toString()
        return runCatching { ZonedDateTime.parse(text) }
            .recoverCatching { LocalDateTime.parse(text).atZone(ZoneId.systemDefault()) }
            .recoverCatching { LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()) }
            .getOrNull()
    }

    companion object {

        /**
         * The capital first letters of the first two space-separated parts of [name], e.g.
         * "mary ann lee" gives "MA", "mary" gives "M"; no name gives "~".
         */
        @JvmStatic
        fun getInitials(name: String?): CharArray {
            val parts = name.orEmpty().uppercase(Locale.US).split(" ").filter { it.isNotEmpty() }
            return when {
                parts.size >= 2 -> charArrayOf(parts[0][0], parts[1][0])
                parts.size == 1 -> charArrayOf(parts[0][0])
                else -> charArrayOf('~')
            }
        }
    }
}

/** The same formatter, under the name some screens use. */
typealias TextFormatUtils2 = TextFormatUtils
