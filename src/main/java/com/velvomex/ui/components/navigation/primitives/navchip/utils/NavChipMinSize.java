/*
 * Exposes one minimum size, computed once from 48, the same input NavChipDimens uses for its
 * minimum.
 */
package com.velvomex.ui.components.navigation.primitives.navchip.utils;

import androidx.compose.ui.unit.h;

public final class NavChipMinSize {
    public static final NavChipMinSize Instance = new NavChipMinSize();
    private static final float minSize = h.i(48);

    private NavChipMinSize() {
    }

    public final float getMinSize() {
        return minSize;
    }
}
