/*
 * Gives the TextEntryXl text color by reading the primary content color from SdsTheme at the
 * default index inside its own replace group. The singleton keeps no state.
 */
package com.velvomex.android.sds.compose.components.field.textentryxl.utils;

import androidx.compose.runtime.Composer;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class TextEntryXlColors {

    public static final TextEntryXlColors INSTANCE = new TextEntryXlColors();

    public final long getTextColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1596459736);
        long textColor = SdsTheme.INSTANCE
                .getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary();
        $composer.endReplaceGroup();
        return textColor;
    }

    private TextEntryXlColors() { }
}
