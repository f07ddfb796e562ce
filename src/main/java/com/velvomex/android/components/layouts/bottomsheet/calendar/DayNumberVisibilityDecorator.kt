/*
 * Hides the day number in calendar cells outside the displayed month and shows it inside, so only
 * current-month days carry a visible number.
 */
package com.velvomex.android.components.layouts.bottomsheet.calendar

import android.view.View
import com.squareup.timessquare.CalendarCellView
import java.time.LocalDate

class DayNumberVisibilityDecorator : LocalDateDecorator {
    override fun decorateDay(
        calendarCellView: CalendarCellView,
        date: LocalDate?
    ) {
        calendarCellView.dayOfMonthTextView.visibility =
            if (calendarCellView.isCurrentMonth) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
