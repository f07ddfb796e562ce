/*
 * Holds one shared border width for choice chips, computed once when the class loads from h.i(2)
 * and read through getBorderWidth.
 */
package com.velvomex.android.sds.compose.components.chip.choice.utils;

import androidx.compose.ui.unit.h;

public final class ChoiceChipBorder {
    public static final ChoiceChipBorder INSTANCE = new ChoiceChipBorder();
    private static final float borderWidth = h.i(2);

    public final float getBorderWidth() {
        return borderWidth;
    }

    private ChoiceChipBorder() {}
}
