/*
 * Builds the interaction colors for an expand item from SDS theme tokens, through a stateless
 * singleton reached by INSTANCE. colors reads the overlay color and the hovered and pressed
 * opacities again on each call, so the result follows the current theme.
 */
package com.velvomex.android.sds.compose.components.list.expanditem.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ExpandItemColors {

    public static final ExpandItemColors INSTANCE = new ExpandItemColors();

    private ExpandItemColors() {
    }

    public final InteractionColors colors(Composer composer, int changed) {
        // The replace group opened here must be closed by endReplaceGroup before returning, and
        // its key keeps this call's slot apart.
        composer.startReplaceGroup(580389646);
        long defaultColor = u0.b.f();
        SdsTheme sdsTheme = SdsTheme.INSTANCE;
        int themeIndex = SdsTheme.DEFAULT_INDEX;
        // The overlay color goes to u0.q with the hovered opacity for the second and fourth
        // arguments and with the pressed opacity for the third.
        InteractionColors interactionColors = new InteractionColors(defaultColor, u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered(), 0.0f, 0.0f, 0.0f, 14, null), u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getPressed(), 0.0f, 0.0f, 0.0f, 14, null), u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered(), 0.0f, 0.0f, 0.0f, 14, null), null);
        composer.endReplaceGroup();
        return interactionColors;
    }
}
