package com.velvomex.android.sds.compose.components.button.buttonavatar.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStateLayer;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class AvatarButtonStyles {
    public static final AvatarButtonStyles INSTANCE = new AvatarButtonStyles();

    /**
     * The focus, hover and press overlays are all derived from textPrimary using theme opacity
     * tokens.
     */
    public final ButtonColorStateLayer createStyle(Composer composer, int changed) {
        composer.startReplaceGroup(2028514057);
        long transparent = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.$stable;
        long focusColor = u0.q(theme.getColors(composer, stable).textPrimary(), theme.getOpacity(composer, stable).focus(), 0.0F, 0.0F, 0.0F, 14, null);
        long hoverColor = u0.q(theme.getColors(composer, stable).textPrimary(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        long pressColor = u0.q(theme.getColors(composer, stable).textPrimary(), theme.getOpacity(composer, stable).hover(), 0.0F, 0.0F, 0.0F, 14, null);
        // Hover is passed before focus, which is the reverse of the order the locals are computed
        // above.
        ButtonColorStateLayer style = new ButtonColorStateLayer(transparent,
                0L, hoverColor, focusColor, pressColor, false, 34, null);
        composer.endReplaceGroup();
        return style;
    }

    private AvatarButtonStyles() {}
}
