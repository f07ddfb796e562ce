package com.velvomex.android.sds.compose.components.button.choice.utils;

import androidx.compose.ui.unit.h;

public final class ChoiceButtonDimens {
    public static final ChoiceButtonDimens INSTANCE = new ChoiceButtonDimens();
    /**
     * Computed once when the class loads and shared by every caller.
     */
    private static final float borderWidth = h.i(2);

    public final float getBorderWidth() {
        return borderWidth;
    }

    private ChoiceButtonDimens() {}
}
