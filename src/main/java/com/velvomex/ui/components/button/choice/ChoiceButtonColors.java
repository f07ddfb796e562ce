/*
 * Builds the Compose colour set for a choice button from SdsTheme colours and opacities. colors
 * picks one of two private palettes by z: selectedColors, based on the accent colours, or
 * disabledColors, based on surface and the neutral overlay. It then passes each interaction colour
 * through w0.f together with that palette's default, adds a stroke colour, and wraps everything
 * with z2 in a StateColors. Each helper opens and closes its own Compose replace group.
 */
package com.velvomex.ui.components.button.choice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.model.StateColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;

public final class ChoiceButtonColors {
    /**
     * Stateless singleton; the private constructor keeps INSTANCE as the only instance.
     */
    public static final ChoiceButtonColors INSTANCE = new ChoiceButtonColors();

    private ChoiceButtonColors() {
    }

    /**
     * Palette used by colors when z is false: surface is the default, and the other three colours
     * come from the neutral overlay paired with hover, focus and hover opacity.
     */
    private final InteractionColors disabledColors(Composer composer, int i) {
        // Must be matched by the endReplaceGroup before return, or the composer's group stack is
        // left unbalanced.
        composer.startReplaceGroup(-1193926129);
        SdsTheme sdsTheme = SdsTheme.INSTANCE;
        int i2 = SdsTheme.$stable;
        long surface = sdsTheme.getColors(composer, i2).getSurface();
        long neutralOverlay = sdsTheme.getColors(composer, i2).getNeutralOverlay();
        float focusOpacity = sdsTheme.getOpacity(composer, i2).getFocus();
        long focusColor = u0.q(neutralOverlay, focusOpacity, 0.0f, 0.0f, 0.0f, 14, null);
        long hoverOverlay = sdsTheme.getColors(composer, i2).getNeutralOverlay();
        float hoverOpacity = sdsTheme.getOpacity(composer, i2).getHover();
        InteractionColors interactionColors = new InteractionColors(surface, u0.q(hoverOverlay, hoverOpacity, 0.0f, 0.0f, 0.0f, 14, null), focusColor, u0.q(sdsTheme.getColors(composer, i2).getNeutralOverlay(), sdsTheme.getOpacity(composer, i2).getHover(), 0.0f, 0.0f, 0.0f, 14, null), null);
        composer.endReplaceGroup();
        return interactionColors;
    }

    /**
     * Palette for the selected case: the default is the accent at selected opacity combined with
     * the background through w0.f, and the other colours pair the accent overlay with hover and
     * focus opacities.
     */
    private final InteractionColors selectedColors(Composer composer, int i) {
        composer.startReplaceGroup(187824513);
        SdsTheme sdsTheme = SdsTheme.INSTANCE;
        int i2 = SdsTheme.$stable;
        long accent = u0.q(sdsTheme.getColors(composer, i2).getAccent(), sdsTheme.getOpacity(composer, i2).getSelected(), 0.0f, 0.0f, 0.0f, 14, null);
        long defaultColor = w0.f(accent, sdsTheme.getColors(composer, i2).getBackground());
        long focusColor = u0.q(sdsTheme.getColors(composer, i2).getAccentOverlay(), sdsTheme.getOpacity(composer, i2).getFocus(), 0.0f, 0.0f, 0.0f, 14, null);
        long hoverColor = u0.q(sdsTheme.getColors(composer, i2).getAccentOverlay(), sdsTheme.getOpacity(composer, i2).getHover(), 0.0f, 0.0f, 0.0f, 14, null);
        InteractionColors interactionColors = new InteractionColors(defaultColor, hoverColor, focusColor, u0.q(sdsTheme.getColors(composer, i2).getAccentOverlay(), sdsTheme.getOpacity(composer, i2).getHover(), 0.0f, 0.0f, 0.0f, 14, null), null);
        composer.endReplaceGroup();
        return interactionColors;
    }

    /**
     * z true selects the accent palette and z false the disabledColors palette; z2 is stored
     * unchanged in the result.
     */
    public final StateColors colors(boolean z, boolean z2, Composer composer, int i) {
        StateColors stateColors;
        composer.startReplaceGroup(-1185973631);
        if (z) {
            composer.startReplaceGroup(1176191008);
            // Keeps bits 7 to 9 of i as the helper's int: i = 384 gives 384 >> 6 = 6 and 6 & 14 =
            // 6, while i = 64 gives 1 & 14 = 0.
            int i2 = (i >> 6) & 14;
            // Each lookup below calls selectedColors again, so the palette is rebuilt, inside its
            // own group, once per getter.
            long defaultColor = selectedColors(composer, i2).getDefaultColor();
            // Focus, hover and press are each passed to w0.f together with the palette default.
            long focusColor = w0.f(selectedColors(composer, i2).getFocusColor(), selectedColors(composer, i2).getDefaultColor());
            long hoverColor = w0.f(selectedColors(composer, i2).getHoverColor(), selectedColors(composer, i2).getDefaultColor());
            long pressColor = w0.f(selectedColors(composer, i2).getPressColor(), selectedColors(composer, i2).getDefaultColor());
            SdsTheme sdsTheme = SdsTheme.INSTANCE;
            int stable = SdsTheme.$stable;
            // Selected stroke: the accent at focus opacity, then w0.f with the background.
            long strokeColor = w0.f(u0.q(sdsTheme.getColors(composer, stable).getAccent(), sdsTheme.getOpacity(composer, stable).getFocus(), 0.0f, 0.0f, 0.0f, 14, null), sdsTheme.getColors(composer, stable).getBackground());
            stateColors = new StateColors(defaultColor, strokeColor, 0L, hoverColor, focusColor, pressColor, z2, false, 132, null);
            composer.endReplaceGroup();
        } else if (z) {
            composer.startReplaceGroup(730677599);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            composer.startReplaceGroup(1176801119);
            int i3 = (i >> 6) & 14;
            long defaultColor = disabledColors(composer, i3).getDefaultColor();
            long focusColor = w0.f(disabledColors(composer, i3).getFocusColor(), disabledColors(composer, i3).getDefaultColor());
            long hoverColor = w0.f(disabledColors(composer, i3).getHoverColor(), disabledColors(composer, i3).getDefaultColor());
            long pressColor = w0.f(disabledColors(composer, i3).getPressColor(), disabledColors(composer, i3).getDefaultColor());
            // Unselected stroke is the theme border colour taken directly, with no opacity or w0.f
            // step.
            long strokeColor = SdsTheme.INSTANCE.getColors(composer, SdsTheme.$stable).getBorder();
            stateColors = new StateColors(defaultColor, strokeColor, 0L, hoverColor, focusColor, pressColor, z2, false, 132, null);
            composer.endReplaceGroup();
        }
        // Closes the outer group opened at the start, after the branch's own group has been
        // closed.
        composer.endReplaceGroup();
        return stateColors;
    }
}
