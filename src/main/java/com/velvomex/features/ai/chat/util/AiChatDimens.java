/*
 * Holds two fixed float dimensions, built by h.i from 36 and 48 once at class load. They are read
 * through the single INSTANCE's getters.
 */
package com.velvomex.features.ai.chat.util;

import androidx.compose.ui.unit.h;

public final class AiChatDimens {
    public static final AiChatDimens INSTANCE = new AiChatDimens();
    private static final float iconSize = h.i(36);
    private static final float touchTargetSize = h.i(48);

    public final float getIconSize() {
        return iconSize;
    }

    public final float getTouchTargetSize() {
        return touchTargetSize;
    }

    private AiChatDimens() {}
}
