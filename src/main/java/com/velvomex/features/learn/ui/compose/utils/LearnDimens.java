/*
 * Exposes one float, computed once at class load from h.i(56), through the shared INSTANCE; no
 * other instance can be made.
 */
package com.velvomex.features.learn.ui.compose.utils;

import androidx.compose.ui.unit.h;

public final class LearnDimens {

    public static final LearnDimens INSTANCE = new LearnDimens();
    // Icon size in dp.
    private static final float iconSize = h.i(56);

    private LearnDimens() {
    }

    public final float getIconSize() {
        return iconSize;
    }
}
