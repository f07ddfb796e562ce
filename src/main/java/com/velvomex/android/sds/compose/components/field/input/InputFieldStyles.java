/*
 * Gives an input field its text color and text style, both built from SdsTheme tokens at the
 * default index during composition. getTextStyle starts from the body typography and passes it to
 * G.e with a color chosen by focus state, so callers get a ready style for either state.
 */
package com.velvomex.android.sds.compose.components.field.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.text.G;
import androidx.compose.ui.text.TextStyle;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class InputFieldStyles {

    public static final InputFieldStyles INSTANCE = new InputFieldStyles();

    public final long getTextColor(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1971865278);
        long textColor = SdsTheme.INSTANCE
                .getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary();
        $composer.endReplaceGroup();
        return textColor;
    }

    public final TextStyle getTextStyle(boolean isFocused, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-179167796);
        SdsTheme theme = SdsTheme.INSTANCE;
        TextStyle baseTypography = theme
                .getTypography($composer, SdsTheme.DEFAULT_INDEX).getBody();

        TextStyle textStyle;
        // Focus picks one of two nested replace groups with different keys, and both close before
        // the outer group ends. A focused field passes the plain primary content color. An
        // unfocused field passes that color paired with the disabled opacity through u0.q, the
        // same pairing InputFieldColors uses for placeholders.
        if (isFocused) {
            $composer.startReplaceGroup(-65147017);
            textStyle = G.e(baseTypography,
                    theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                    0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null,
                    0, 0, null, 16777214, null);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-65063255);
            textStyle = G.e(baseTypography,
                    u0.q(theme.getColors($composer, SdsTheme.DEFAULT_INDEX).getContentPrimary(),
                            theme.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getDisabled(),
                            0.0F, 0.0F, 0.0F, 14, null),
                    0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null,
                    0, 0, null, 16777214, null);
            $composer.endReplaceGroup();
        }

        $composer.endReplaceGroup();
        return textStyle;
    }

    private InputFieldStyles() {
    }
}
