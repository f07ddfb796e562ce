package com.velvomex.android.sds.compose.components.element.primitives.alert.utils;

import androidx.compose.ui.unit.h;

/**
 * Fixed spacing of 16, built once at class load and not read from the theme.
 */
public final class AlertSpacing {

    public static final AlertSpacing INSTANCE = new AlertSpacing();

    private static final float SPACING = h.i((float) 16);

    public final float getSpacing() {
        return SPACING;
    }

    private AlertSpacing() {
    }
}
