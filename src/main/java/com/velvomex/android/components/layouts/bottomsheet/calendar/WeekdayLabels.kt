package com.velvomex.android.components.layouts.bottomsheet.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Provides locale-aware weekday labels such as "Sun", "Mon", ..., "Sat".
 */
class WeekdayLabels {

    /**
     * Creates a new [Calendar] with the default time zone and locale by default
     */
    fun createCalendar(
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): Calendar {
        return Calendar.getInstance(
            timeZone,
            locale
        )
    }

    /**
     * Gets weekday names (Sun, Mon, ...), starting at [Calendar.getFirstDayOfWeek]
     */
    fun getWeekdayNames(): List<String> {
        // A fresh Calendar per call follows the current default locale's first day of the week.
        val calendar = createCalendar()
        val firstDayOfWeek = calendar.firstDayOfWeek

        return buildList {
            // one label for each of the 7 days of a week
            for (i in 0 until 7) {
                // Past Saturday, e.g. a Monday start (2) + 6 = 8, the lenient Calendar rolls into
                // the next week's Sunday; only the weekday name is kept, so the shift is harmless.
                calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i)
                add(
                    formatWeekday(
                        date = calendar.time
                    )
                )
            }
        }
    }

    /**
     * Formats a given [date] as abbreviated weekday name such as Sun, Wed, or Sat.
     */
    fun formatWeekday(
        date: Date,
        locale: Locale = Locale.getDefault()
    ): String {
        // Built per call because SimpleDateFormat keeps mutable state; it formats in the default
        // time zone, matching createCalendar.
        val dateFormat = SimpleDateFormat("EEE", locale)
        return dateFormat.format(date)
    }

    companion object
}
