package com.velvomex.android.sds.compose.components.navigation.toolbar.utils;

import androidx.compose.ui.unit.h;

public final class ToolbarDimens {

    public static final ToolbarDimens INSTANCE = new ToolbarDimens();
    /**
     * Fixed toolbar height of 56, read through getHeight.
     */
    private static final float height = h.i(56);

    private ToolbarDimens() {
    }

    public final float getHeight() {
        return height;
    }
}
