/*
 * Models what the date bottom sheet shows.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import java.time.LocalDate

sealed class DatePickerUiState {

    /**
     * Holds the selected date together with its lower and upper bounds.
     */
    data class DateSelection(
        val selectedDate: LocalDate,
        val minDate: LocalDate,
        val maxDate: LocalDate,
    ) : DatePickerUiState()

    data object TargetDateTooltip : DatePickerUiState()
}
