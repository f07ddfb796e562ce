package com.velvomex.android.sds.compose.components.control.datepickercalendar

/**
 * Specifies various states of the Calendar UI.
 *
 * This enum includes two possible states:
 * - Month state
 * - Year State
 */
internal enum class DatePickerCalendarState {

    /**
     * This state represents the output of the Calendar UI when it is displaying the month.
     */
    Month,

    /**
     * This state represents the output of the Calendar UI when it is displaying the year.
     */
    Year
}
