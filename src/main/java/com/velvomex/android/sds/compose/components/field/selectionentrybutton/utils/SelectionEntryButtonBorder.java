/*
 * Chooses a selection entry button's border width from two flags. It returns THIN_WIDTH only when
 * the button is both disabled and unselected, and THICK_WIDTH otherwise, so a disabled but
 * selected button still gets THICK_WIDTH.
 */
package com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils;

import androidx.compose.ui.unit.h;

public final class SelectionEntryButtonBorder {

    public static final SelectionEntryButtonBorder INSTANCE = new SelectionEntryButtonBorder();

    private static final float THICK_WIDTH = h.i((float) 2);
    private static final float THIN_WIDTH = h.i((float) 1);

    public final float getBorderWidth(boolean isEnabled, boolean isSelected) {
        return (!isEnabled && !isSelected) ? THIN_WIDTH : THICK_WIDTH;
    }

    private SelectionEntryButtonBorder() {
    }
}
