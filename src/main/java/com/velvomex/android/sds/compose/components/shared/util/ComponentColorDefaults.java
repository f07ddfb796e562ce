package com.velvomex.android.sds.compose.components.shared.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class ComponentColorDefaults {

    public static final ComponentColorDefaults INSTANCE;
    static {
        INSTANCE = new ComponentColorDefaults();
    }

    private ComponentColorDefaults() {
    }

    /**
     * The state-layer color and both opacities are read from SdsTheme during composition, so the
     * result follows the active theme and is not cached.
     */
    public final InteractionColors colors(Composer composer, int changed) {
        composer.startReplaceGroup(-1334814945);

        // The second color uses the primary opacity; the third and fourth both use the secondary
        // opacity on the same state-layer color.
        InteractionColors colors = new InteractionColors(u0.b.f(), u0.q(SdsTheme.INSTANCE.getColors(composer, SdsTheme.DEFAULT_INDEX).getStateLayer(), SdsTheme.INSTANCE.getOpacity(composer, SdsTheme.DEFAULT_INDEX).getPrimary(), 0f, 0f, 0f, 14, (Object)null), u0.q(SdsTheme.INSTANCE.getColors(composer, SdsTheme.DEFAULT_INDEX).getStateLayer(), SdsTheme.INSTANCE.getOpacity(composer, SdsTheme.DEFAULT_INDEX).getSecondary(), 0f, 0f, 0f, 14, (Object)null), u0.q(SdsTheme.INSTANCE.getColors(composer, SdsTheme.DEFAULT_INDEX).getStateLayer(), SdsTheme.INSTANCE.getOpacity(composer, SdsTheme.DEFAULT_INDEX).getSecondary(), 0f, 0f, 0f, 14, (Object)null), null);
        composer.endReplaceGroup();
        return colors;
    }
}
