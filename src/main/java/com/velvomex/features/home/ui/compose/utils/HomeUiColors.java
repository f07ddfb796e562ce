/*
 * Singleton of home screen styling constants: an icon size from h.i(40) and two colors packed into
 * longs by ColorKt.Color, all built once at class load.
 */
package com.velvomex.features.home.ui.compose.utils;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.h;

public final class HomeUiColors {
    public static final HomeUiColors instance = new HomeUiColors();
    private static final float iconSize = h.i(40);
    /**
     * Color takes red, green, blue and alpha in the 0 to 255 range; alpha 0xFF makes both colors
     * fully opaque, and darkColor's channels (28, 86, 104) are each lower than lightColor's (170,
     * 229, 247).
     */
    private static final long lightColor = ColorKt.Color(170, 229, 247, 0xFF);
    private static final long darkColor = ColorKt.Color(28, 86, 104, 0xFF);

    private HomeUiColors() {
    }

    public final long getDarkColor() {
        return darkColor;
    }

    public final long getLightColor() {
        return lightColor;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
