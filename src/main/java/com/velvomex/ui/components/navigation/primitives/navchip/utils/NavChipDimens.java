/*
 * Holds the chip's size bounds as a single instance; both values are computed once from 48 and 100
 * when the class loads and returned unchanged.
 */
package com.velvomex.ui.components.navigation.primitives.navchip.utils;

import androidx.compose.ui.unit.h;

public final class NavChipDimens {
    public static final NavChipDimens Instance = new NavChipDimens();
    private static final float minSize = h.i(48);
    private static final float maxSize = h.i(100);

    private NavChipDimens() {
    }

    public final float getMaxSize() {
        return maxSize;
    }

    public final float getMinSize() {
        return minSize;
    }
}
