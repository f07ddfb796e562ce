package com.velvomex.android.components.layouts.bottomsheet

import com.velvomex.android.components.layouts.bottomsheet.calendar.LocalDateDecorator
import com.velvomex.android.recyclerview.Cell

/**
 * A row of a long sheet: any cell its list adapter can show.
 */
typealias BottomSheetListItem = Cell<*>

/**
 * A decorator of the calendar sheet's day cells, given each day as a LocalDate.
 */
typealias DayViewDecorator = LocalDateDecorator
