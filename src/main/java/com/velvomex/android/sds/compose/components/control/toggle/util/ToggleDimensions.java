/*
 * Holds the toggle's fixed sizes as static values, each set once at class initialization by
 * passing an integer literal through h.i; the getters on INSTANCE only read them.
 */
package com.velvomex.android.sds.compose.components.control.toggle.util;

import androidx.compose.ui.unit.h;

public final class ToggleDimensions {

    /**
     * INSTANCE is built before the static block assigns the fields, and the empty constructor
     * reads none of them.
     */
    public static final ToggleDimensions INSTANCE = new ToggleDimensions();
    private static final float borderWidth;
    private static final float iconSize;
    private static final float spacing;
    private static final float thumbOffset;
    private static final float thumbPadding;
    private static final float thumbSize;
    private static final float thumbTravel;
    private static final float trackHeight;
    private static final float trackWidth;

    private ToggleDimensions() {
    }

    public final float getTrackWidth() {
        return trackWidth;
    }

    public final float getIconSize() {
        return iconSize;
    }

    public final float getThumbSize() {
        return thumbSize;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final float getThumbTravel() {
        return thumbTravel;
    }

    public final float getSpacing() {
        return spacing;
    }

    public final float getThumbOffset() {
        return thumbOffset;
    }

    public final float getThumbPadding() {
        return thumbPadding;
    }

    public final float getTrackHeight() {
        return trackHeight;
    }

    static {
        // The inputs satisfy 84 − 24 − 2 × 4 = 52, so track width less thumb size and padding on
        // both sides gives thumbTravel; no code enforces this, so editing one literal leaves the
        // others as they are.
        trackWidth = h.i(84);
        thumbSize = h.i(24);
        iconSize = h.i(24);
        thumbTravel = h.i(52);
        thumbOffset = h.i(32);
        thumbPadding = h.i(4);
        trackHeight = h.i(56);
        spacing = h.i(16);
        borderWidth = h.i(3);
    }
}
