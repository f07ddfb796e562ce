/*
 * Supplies theme-based colors for the navigation chip through a single shared instance. Both
 * methods must run inside composition with the caller's Composer, because every theme read goes
 * through it. Each method opens a replace group and closes it before returning, so the calls leave
 * the composer balanced.
 */
package com.velvomex.ui.components.navigation.primitives.navchip.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class NavChipColors {
    public static final NavChipColors Instance = new NavChipColors();

    private NavChipColors() {
    }

    /**
     * Chip surface colors: transparent at rest, the theme's state-layer color at reduced
     * opacity for the interaction states.
     */
    public final InteractionColors getInteractionColors(Composer composer, int changed) {
        // The group key is a fixed integer, and this start must be matched by the endReplaceGroup
        // below, or the composer's group structure breaks.
        composer.startReplaceGroup(873144522);
        long transparent = u0.b.f();
        SdsTheme theme = SdsTheme.INSTANCE;
        int stable = SdsTheme.DEFAULT_INDEX;
        long pressedColor = u0.q(theme.getColors(composer, stable).getStateLayer(),
                theme.getOpacity(composer, stable).getPressed(), 0.0f, 0.0f, 0.0f, 14, null);
        long hoveredColor = u0.q(theme.getColors(composer, stable).getStateLayer(),
                theme.getOpacity(composer, stable).getHovered(), 0.0f, 0.0f, 0.0f, 14, null);
        long focusedColor = u0.q(theme.getColors(composer, stable).getStateLayer(),
                theme.getOpacity(composer, stable).getHovered(), 0.0f, 0.0f, 0.0f, 14, null);
        // The constructor takes the hovered color before the pressed one, so the argument order
        // differs from the order the values are computed in.
        InteractionColors colors = new InteractionColors(transparent, hoveredColor, pressedColor, focusedColor, null);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Content color for the icon and label of the chip, depending on whether it is selected.
     */
    public final long getContentColor(boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(-1570179190);
        long color;
        if (selected) {
            // Each branch opens its own group with a distinct key, so the composer can tell which
            // branch produced the color when selection flips.
            composer.startReplaceGroup(1873929331);
            color = SdsTheme.INSTANCE.getColors(composer, SdsTheme.DEFAULT_INDEX).getContentSelected();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1873981969);
            color = SdsTheme.INSTANCE.getColors(composer, SdsTheme.DEFAULT_INDEX).getContentUnselected();
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return color;
    }
}
