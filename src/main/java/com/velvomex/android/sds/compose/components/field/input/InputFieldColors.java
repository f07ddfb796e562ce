/*
 * Supplies the colors an input field draws with, each read from the SdsTheme color or opacity
 * tokens at the default index during composition. Every getter opens its own replace group with a
 * fixed key, reads the theme and closes the group before returning. Returning between the start
 * and end calls would leave the composer's groups unbalanced. The singleton keeps no state, so the
 * getters can be called in any order.
 */
package com.velvomex.android.sds.compose.components.field.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class InputFieldColors {

    public static final InputFieldColors INSTANCE = new InputFieldColors();

    public final long getContainerColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-701229101);
        long containerColor = SdsTheme.INSTANCE
                .getColors($composer, SdsTheme.DEFAULT_INDEX).getOutline();
        $composer.endReplaceGroup();
        return containerColor;
    }

    public final long getBorderColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-635193581);
        long borderColor = SdsTheme.INSTANCE
                .getColors($composer, SdsTheme.DEFAULT_INDEX).getFocusOutline();
        $composer.endReplaceGroup();
        return borderColor;
    }

    /**
     * Unlike the other getters, this one combines two tokens. The primary content color and the
     * disabled opacity both go to u0.q, so changing either token changes the placeholder color.
     */
    public final long getPlaceholderColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(2094882707);
        SdsTheme theme = SdsTheme.INSTANCE;
        long placeholderColor = u0.q(theme
                        .getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getDisabled(),
                0.0F, 0.0F, 0.0F, 14, null);
        $composer.endReplaceGroup();
        return placeholderColor;
    }

    public final long getLabelColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(858403943);
        long labelColor = SdsTheme.INSTANCE
                .getColors($composer, SdsTheme.DEFAULT_INDEX).getAccent();
        $composer.endReplaceGroup();
        return labelColor;
    }

    private InputFieldColors() {
    }
}
