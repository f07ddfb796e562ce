package com.velvomex.android.sds.compose.components.button.buttonlink.util;

import androidx.compose.ui.unit.h;

public final class LinkButtonDimens {
    public static final LinkButtonDimens INSTANCE = new LinkButtonDimens();
    /**
     * Computed once when the class loads, so getMinHeight always returns the same value.
     */
    private static final float minHeight = h.i(48);

    public final float getMinHeight() {
        return minHeight;
    }

    private LinkButtonDimens() {}
}
