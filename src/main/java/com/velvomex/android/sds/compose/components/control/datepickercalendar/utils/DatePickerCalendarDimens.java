package com.velvomex.android.sds.compose.components.control.datepickercalendar.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.h;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class DatePickerCalendarDimens {
    public static final DatePickerCalendarDimens INSTANCE = new DatePickerCalendarDimens();
    private static final float daySize = h.i(44);
    private static final float calendarWidth = h.i(356);
    private static final float cellWidth;
    private static final float cellHeight;

    static {
        // Width and height share this one value, so each cell stays square at 72.
        float cellDimension = 72;
        cellWidth = h.i(cellDimension);
        cellHeight = h.i(cellDimension);
    }

    public final float getCalendarWidth() {
        return calendarWidth;
    }

    public final float getCellWidth() {
        return cellWidth;
    }

    public final float getDaySize() {
        return daySize;
    }

    public final float getCellHeight() {
        return cellHeight;
    }

    // Six day cells plus the five gaps between them
    public final float gridWidth(Composer composer, int changed) {
        composer.startReplaceGroup(406553505);
        float spacing = SdsTheme.INSTANCE.getSpatial(composer, SdsTheme.$stable).getS1().getGap();
        // This uses daySize, not cellWidth. For example, with a gap of 4: 44 × 6 + 4 × 5 = 264 +
        // 20 = 284, which is under the fixed calendarWidth of 356.
        float width = h.i(h.i(daySize * 6) + h.i(spacing * 5));
        composer.endReplaceGroup();
        return width;
    }

    private DatePickerCalendarDimens() {}
}
