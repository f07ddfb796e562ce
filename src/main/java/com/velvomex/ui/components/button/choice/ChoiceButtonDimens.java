/*
 * Singleton holding the choice button's stroke width, computed once by h.i(2) when the class
 * loads.
 */
package com.velvomex.ui.components.button.choice;

import androidx.compose.ui.unit.h;

public final class ChoiceButtonDimens {
    public static final ChoiceButtonDimens INSTANCE = new ChoiceButtonDimens();
    private static final float strokeWidth = h.i(2);

    private ChoiceButtonDimens() {
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }
}
