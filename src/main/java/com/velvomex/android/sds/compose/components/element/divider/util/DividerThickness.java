package com.velvomex.android.sds.compose.components.element.divider.util;

import androidx.compose.ui.unit.h;

/**
 * A utility class representing the standard thickness for dividers.
 */
public final class DividerThickness {

    /**
     * Shared stateless instance; the private constructor keeps it the only one, so callers read
     * the thickness through it.
     */
    public static final DividerThickness INSTANCE = new DividerThickness();

    /**
     * The standard thickness in dp for divider lines.
     */
    private static final float THICKNESS = h.i((float) 1);

    /**
     * Returns the standard thickness value for dividers.
     */
    public final float getThickness() {
        return THICKNESS;
    }

    private DividerThickness() {
    }
}
