/*
 * Builds the default ButtonColorStates from the current SdsTheme inside a Compose replaceable
 * group. The colors are the interactive default, the utility border, and two variants of the
 * disabled text color that also take the press and disabled opacities. The private constructor
 * leaves INSTANCE as the only instance.
 */
package com.velvomex.android.sds.compose.components.button.base.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates;
import com.velvomex.tokenexpress.compose.SdsTheme;

/**
 * Creates the default button color states.
 */
public final class BaseButtonStyles {
    public static final BaseButtonStyles INSTANCE = new BaseButtonStyles();

    public final ButtonColorStates createStyle(Composer composer, int changed) {
        composer.startReplaceGroup(60803490);
        SdsTheme theme;
        int stable;
        // Every theme lookup passes the same composer and stable value. The six trailing long
        // arguments are passed as zero.
        ButtonColorStates style = new ButtonColorStates((theme = SdsTheme.INSTANCE)
                .getColors(composer, stable = SdsTheme.$stable).interactiveDefault(), theme.getColors(composer, stable).borderUtility(),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).press(), 0.0F, 0.0F, 0.0F, 14, null),
                u0.q(theme.getColors(composer, stable).textDisabled(), theme.getOpacity(composer, stable).disabled(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L, 0L,
                0L, 1008, null);
        // The group must be closed before returning, so that it pairs with the start call above.
        composer.endReplaceGroup();
        return style;
    }

    private BaseButtonStyles() {}
}
