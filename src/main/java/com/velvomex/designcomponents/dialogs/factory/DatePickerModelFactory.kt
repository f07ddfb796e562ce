/*
 * Builds a DatePickerModel from its five values, leaving clearable false unless the caller passes
 * true.
 */
package com.velvomex.designcomponents.dialogs.factory

import com.velvomex.designcomponents.dialogs.model.DatePickerModel

class DatePickerModelFactory {
    fun create(title: CharSequence, minDateOffset: Int, maxDateOffset: Int, selectedDate: String?, clearable: Boolean = false) =
        DatePickerModel(title, minDateOffset, maxDateOffset, selectedDate, clearable)
}
