package com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils;

import androidx.compose.ui.unit.h;

/**
 * The stroke width of an icon avatar.
 */
public final class IconAvatarStrokeWidth {

    public static final IconAvatarStrokeWidth INSTANCE = new IconAvatarStrokeWidth();

    /**
     * Built once from the value 1 at class load, so every avatar shares the same width.
     */
    private static final float STROKE_WIDTH = h.i((float) 1);

    public final float getStrokeWidth() {
        return STROKE_WIDTH;
    }

    private IconAvatarStrokeWidth() {
    }
}
