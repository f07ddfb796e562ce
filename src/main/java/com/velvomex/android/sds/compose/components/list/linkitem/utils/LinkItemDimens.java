/*
 * Groups the link item's fixed minimum height with two nested singletons that build its colors
 * from SDS theme tokens. LinkItemContentColors gives the interaction colors, built from the same
 * tokens and arguments as ExpandItemColors.colors. LinkItemStateColors gives the state colors for
 * an enabled flag. Both color methods read the theme again on each call inside their own replace
 * group, so results follow the active theme.
 */
package com.velvomex.android.sds.compose.components.list.linkitem.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.unit.h;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class LinkItemDimens {

    public static final LinkItemDimens INSTANCE = new LinkItemDimens();
    /**
     * Computed once when the class loads, from 48 by h.i, and shared by every caller.
     */
    private static final float minHeight = h.i(48);

    private LinkItemDimens() {
    }

    public final float getMinHeight() {
        return minHeight;
    }

    public static final class LinkItemContentColors {
        public static final LinkItemContentColors INSTANCE = new LinkItemContentColors();

        private LinkItemContentColors() {
        }

        public final InteractionColors colors(Composer composer, int changed) {
            composer.startReplaceGroup(-1515131687);
            long defaultColor = u0.b.f();
            SdsTheme sdsTheme = SdsTheme.INSTANCE;
            int themeIndex = SdsTheme.DEFAULT_INDEX;
            // The hovered opacity feeds both the second and fourth arguments, and the pressed
            // opacity the third.
            InteractionColors interactionColors = new InteractionColors(defaultColor, u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered(), 0.0f, 0.0f, 0.0f, 14, null), u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getPressed(), 0.0f, 0.0f, 0.0f, 14, null), u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered(), 0.0f, 0.0f, 0.0f, 14, null), null);
            composer.endReplaceGroup();
            return interactionColors;
        }
    }

    public static final class LinkItemStateColors {
        public static final LinkItemStateColors INSTANCE = new LinkItemStateColors();

        private LinkItemStateColors() {
        }

        public final StateColors colors(boolean enabled, Composer composer, int changed) {
            composer.startReplaceGroup(1639789437);
            SdsTheme sdsTheme = SdsTheme.INSTANCE;
            int themeIndex = SdsTheme.DEFAULT_INDEX;
            // The first color is the plain overlay token and the second is the overlay passed with
            // the disabled opacity. enabled is passed straight through, so the colors themselves
            // never depend on it.
            StateColors stateColors = new StateColors(sdsTheme.getColors(composer, themeIndex).getOverlay(), u0.q(sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getDisabled(), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, enabled, false, 188, null);
            composer.endReplaceGroup();
            return stateColors;
        }
    }
}
