/*
 * Builds the InteractionColors set for the legal ellipsizer from SdsTheme tokens, inside one
 * replace group on the caller's Composer. Callers reach it through INSTANCE, since the constructor
 * is private.
 */
package com.velvomex.android.sds.compose.components.content.legalellipsizer.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class LegalEllipsizerColors {
    public static final LegalEllipsizerColors INSTANCE = new LegalEllipsizerColors();

    public final InteractionColors colors(Composer composer, int changed) {
        composer.startReplaceGroup(-266313347);
        // The background comes from u0.b.f() rather than from a theme token, so this value does
        // not read the theme.
        long background = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int themeChanged = SdsTheme.$stable;
        // Press, hover and focus all start from the primary background through u0.q. Press uses
        // the pressed opacity, while hover and focus both use the hovered one.
        long press = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getPressed(), 0.0F, 0.0F, 0.0F, 14, null);
        long hover = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        long focus = u0.q(theme.getColors(composer, themeChanged).getBackgroundPrimary(),
                theme.getOpacity(composer, themeChanged).getHovered(), 0.0F, 0.0F, 0.0F, 14, null);
        // Arguments go in background, hover, press, focus order, matching the InteractionColors
        // builders used for choice chips.
        InteractionColors colors = new InteractionColors(background, hover, press, focus, null);
        composer.endReplaceGroup();
        return colors;
    }

    private LegalEllipsizerColors() {}
}
