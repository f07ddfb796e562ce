/*
 * Holds the chip's stroke width as a single instance; it is computed once from 2 at class load and
 * returned unchanged.
 */
package com.velvomex.ui.components.navigation.primitives.navchip.utils;

import androidx.compose.ui.unit.h;

public final class NavChipStrokeWidth {
    public static final NavChipStrokeWidth Instance = new NavChipStrokeWidth();
    private static final float strokeWidth = h.i(2);

    private NavChipStrokeWidth() {
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }
}
