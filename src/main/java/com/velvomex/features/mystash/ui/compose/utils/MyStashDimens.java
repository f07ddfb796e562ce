/*
 * Holds fixed size and spacing values for MyStash screens. Each is computed once by h.i when the
 * class loads and then read through a getter.
 */
package com.velvomex.features.mystash.ui.compose.utils;

import androidx.compose.ui.unit.h;

public final class MyStashDimens {
    public static final MyStashDimens instance = new MyStashDimens();
    /**
     * Values are stored as the raw floats h.i returns, so every getter call returns the same
     * value.
     */
    private static final float cardWidth = h.i(180);
    private static final float minTouchTarget = h.i(48);
    private static final float horizontalPadding = h.i(16);
    private static final float smallSpacing = h.i(12);

    private MyStashDimens() {
    }

    public final float getMinTouchTarget() {
        return minTouchTarget;
    }

    public final float getCardWidth() {
        return cardWidth;
    }

    public final float getHorizontalPadding() {
        return horizontalPadding;
    }

    public final float getSmallSpacing() {
        return smallSpacing;
    }
}
