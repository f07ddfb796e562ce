package com.velvomex.android.sds.compose.components.button.icon.util;

import androidx.compose.ui.unit.h;

/**
 * Static dimensions for Icon Button component.
 */
public final class IconButtonDimens {
    /**
     * Both values are fixed when the class loads, and the getters only return them.
     */
    public static final IconButtonDimens INSTANCE = new IconButtonDimens();

    /**
     * Minimum touch target size (48.dp).
     */
    private static final float minSize = h.i(48);

    /**
     * Border width for buttons with stroke effects.
     */
    private static final float borderWidth = h.i(1);

    public final float getMinSize() {
        return minSize;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    private IconButtonDimens() {}
}
