package com.velvomex.android.sds.compose.components.control.datepickercalendar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.SdsTheme

object DatePickerCalendarDimens {
    val daySize: Dp = 44.dp
    val calendarWidth: Dp = 356.dp

    /**
     * Width and height share one value, so each cell stays square at 72.
     */
    val cellWidth: Dp = 72.dp
    val cellHeight: Dp = 72.dp

    /** A day chip is one day square; a month chip one cell wide. */
    val chipSize: Dp get() = daySize
    val monthChipWidth: Dp get() = cellWidth

    /**
     * Six day cells plus the five gaps between them. This uses daySize, not cellWidth: with a gap
     * of 4, 44 x 6 + 4 x 5 = 284, under the fixed calendarWidth of 356.
     */
    @Composable
    fun gridWidth(): Dp = daySize * 6 + SdsTheme.spatial.s1.gap * 5
}
