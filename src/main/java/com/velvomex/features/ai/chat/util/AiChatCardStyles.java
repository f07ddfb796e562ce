/*
 * Builds the StateColors for chat cards inside a Compose replace group. A fixed card color is
 * combined with hover, focus and press colors, each derived from the current SdsTheme's
 * state-layer color and an opacity value.
 */
package com.velvomex.features.ai.chat.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class AiChatCardStyles {
    public static final AiChatCardStyles INSTANCE = new AiChatCardStyles();

    public final StateColors getCardStyle(Composer $composer, int $changed) {
        // The start and end replace group calls must stay paired around the theme reads; a return
        // or throw between them would leave the group open.
        $composer.startReplaceGroup(571234686);
        long cardColor = u0.b.f();
        // Each state color passes the theme state-layer color and an SdsTheme opacity to u0.q.
        // Hover uses the hover opacity, while focus and press both use the pressed opacity.
        long hoverColor = u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.DEFAULT_INDEX).getStateLayerColor(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getHoverOpacity(), 0.0f, 0.0f, 0.0f, 14, null);
        long focusColor = u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.DEFAULT_INDEX).getStateLayerColor(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getPressedOpacity(), 0.0f, 0.0f, 0.0f, 14, null);
        long pressColor = u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.DEFAULT_INDEX).getStateLayerColor(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.DEFAULT_INDEX).getPressedOpacity(), 0.0f, 0.0f, 0.0f, 14, null);
        // By position, cardColor comes first, then two zero colors, then focus, hover and press in
        // that order.
        StateColors result = new StateColors(cardColor, 0L, 0L, focusColor, hoverColor, pressColor, false, false, 198, null);
        $composer.endReplaceGroup();
        return result;
    }

    private AiChatCardStyles() {}
}
