package com.velvomex.android.components.layouts.bottomsheet.calendar

import com.squareup.timessquare.CalendarCellView
import java.time.LocalDate

class SelectableDayDecorator : LocalDateDecorator {
    override fun decorateDay(
        calendarCellView: CalendarCellView,
        date: LocalDate?
    ) {
        // A null date or a weekend day is never selectable, whatever isSelectable returns.
        val isSelectable = (date?.isWeekday() == true) && calendarCellView.isSelectable

        calendarCellView.setSelectable(
            isSelectable
        )

        // The enabled state always equals selectability.
        calendarCellView.isEnabled = isSelectable
    }
}
