/*
 * Holds two fixed spacing values for TextEntryXl, computed once through h.i from 2 and 4 when the
 * class loads. The getters only return those stored values, so every call gives the same result.
 */
package com.velvomex.android.sds.compose.components.field.textentryxl.utils;

import androidx.compose.ui.unit.h;

public final class TextEntryXlSpacing {

    public static final TextEntryXlSpacing INSTANCE = new TextEntryXlSpacing();

    private static final float SMALL_SPACING = h.i((float) 2);
    private static final float LARGE_SPACING = h.i((float) 4);

    public final float getSmallSpacing() {
        return SMALL_SPACING;
    }

    public final float getLargeSpacing() {
        return LARGE_SPACING;
    }

    private TextEntryXlSpacing() {
    }
}
