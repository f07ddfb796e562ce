/*
 * Builds the icon color set for a toggle from the current SdsTheme's accent color at different
 * opacities. It reads the theme inside a replace group, so it must run during composition, and
 * each call returns a new InteractionColors.
 */
package com.velvomex.android.sds.compose.components.control.toggle.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ToggleIconColors {

    public static final ToggleIconColors INSTANCE = new ToggleIconColors();

    private ToggleIconColors() {
    }

    public final InteractionColors iconColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(176047235);
        // The first slot is u0.b.f(); the second pairs accent with the high opacity, and the third
        // and fourth both pair accent with the medium opacity through u0.q.
        InteractionColors $composer2 = new InteractionColors(u0.b.f(), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getHigh(), 0, 0, 0, 14, (Object) null), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getMedium(), 0, 0, 0, 14, (Object) null), u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getMedium(), 0, 0, 0, 14, (Object) null), null);
        $composer.endReplaceGroup();
        return $composer2;
    }
}
