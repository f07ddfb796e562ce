/*
 * Adapts the calendar library's Date-based cell decoration to LocalDate: the default decorate
 * converts each date in the system default zone and forwards it, null staying null, to
 * decorateDay, which implementers supply.
 */
package com.velvomex.android.components.layouts.bottomsheet.calendar

import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.CalendarCellView
import java.time.LocalDate
import java.util.Date

/**
 * Local date decorator to use LocalDate rather than Date.
 */
interface LocalDateDecorator : CalendarCellDecorator {

    override fun decorate(
        calendarCellView: CalendarCellView,
        date: Date?
    ) {
        decorateDay(
            calendarCellView = calendarCellView,
            date = date?.toLocalDate2()
        )
    }

    fun decorateDay(
        calendarCellView: CalendarCellView,
        date: LocalDate?
    )
}
