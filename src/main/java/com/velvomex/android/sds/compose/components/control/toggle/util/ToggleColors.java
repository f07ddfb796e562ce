/*
 * Builds the two color sets for a toggle from the current SdsTheme: an off set from the inactive
 * colors and an on set from foreground, accent and overlay. Each method reads the theme inside its
 * own replace group, so it must run during composition with the caller's Composer. Each call
 * returns a new CheckableColorState.
 */
package com.velvomex.android.sds.compose.components.control.toggle.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ToggleColors {

    public static final ToggleColors INSTANCE = new ToggleColors();

    private ToggleColors() {
    }

    public final CheckableColorState offColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-169121327);
        // The slots come in pairs: inactive twice, then inactive overlay twice, with null as the
        // final argument.
        CheckableColorState $composer2 = new CheckableColorState(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getInactive(), SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getInactive(), SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getInactiveOverlay(), SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getInactiveOverlay(), null);
        $composer.endReplaceGroup();
        return $composer2;
    }

    public final CheckableColorState onColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1750882165);
        // Foreground and accent fill the first two slots, and the last two both hold the overlay
        // passed through u0.q with the subtle opacity.
        CheckableColorState $composer2 = new CheckableColorState(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getForeground(), SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent(), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getOverlay(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getSubtle(), 0, 0, 0, 14, (Object) null), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getOverlay(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getSubtle(), 0, 0, 0, 14, (Object) null), null);
        $composer.endReplaceGroup();
        return $composer2;
    }
}
