package com.velvomex.ui.components.navigation.toolbar.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.h;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ToolbarDimens {
    public static final int Unset = 0;
    public static final ToolbarDimens Instance = new ToolbarDimens();
    /**
     * Fixed height, while the three insets below come from the theme spacing at call time.
     */
    private static final float height = h.i(56);

    private ToolbarDimens() {
    }

    public final float getTopInset(Composer composer, int changed) {
        composer.startReplaceGroup(-1366451360);
        // Top uses the small spacing step; bottom and start both use medium, so they change
        // together if the medium token changes.
        float inset = SdsTheme.INSTANCE.getSpatial(composer, SdsTheme.DEFAULT_INDEX).getSpacing().getSmall();
        composer.endReplaceGroup();
        return inset;
    }

    public final float getBottomInset(Composer composer, int changed) {
        composer.startReplaceGroup(-1524711639);
        float inset = SdsTheme.INSTANCE.getSpatial(composer, SdsTheme.DEFAULT_INDEX).getSpacing().getMedium();
        composer.endReplaceGroup();
        return inset;
    }

    public final float getStartInset(Composer composer, int changed) {
        composer.startReplaceGroup(-508196534);
        float inset = SdsTheme.INSTANCE.getSpatial(composer, SdsTheme.DEFAULT_INDEX).getSpacing().getMedium();
        composer.endReplaceGroup();
        return inset;
    }

    public final float getHeight() {
        return height;
    }
}
