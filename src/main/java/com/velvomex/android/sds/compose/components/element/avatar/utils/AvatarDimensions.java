package com.velvomex.android.sds.compose.components.element.avatar.utils;

import androidx.compose.ui.unit.h;

public final class AvatarDimensions {

    public static final AvatarDimensions INSTANCE = new AvatarDimensions();
    private static final float size;

    private AvatarDimensions() {
    }

    public final float getSize() {
        return size;
    }

    static {
        // The avatar size is fixed at 48 when the class loads, and getSize always returns it.
        size = h.i(48);
    }
}
