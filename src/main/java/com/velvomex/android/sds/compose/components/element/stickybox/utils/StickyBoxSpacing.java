package com.velvomex.android.sds.compose.components.element.stickybox.utils;

import androidx.compose.runtime.Composer;

import com.velvomex.tokenexpress.compose.SdsTheme;

/**
 * Provides the spacing for a StickyBox, taken from the SDS theme's spatial tokens.
 */
public final class StickyBoxSpacing {

    public static final StickyBoxSpacing INSTANCE = new StickyBoxSpacing();

    /**
     * Fetches the sticky box spacing from the SDS theme.
     *
     * @param $composer The current composer instance used for Compose tracking.
     * @param $changed  Bitmask used by Compose to handle recomposition.
     * @return The resolved padding value.
     */
    public final float getSpacing(Composer $composer, int $changed) {
        // This B call is closed by the T call below on the only path; keep them paired if branches
        // or early returns are added.
        $composer.startReplaceGroup(-1126296737);
        float spacing = SdsTheme.INSTANCE.getSpatial($composer, SdsTheme.DEFAULT_INDEX).getPadding().getStandard();
        $composer.endReplaceGroup();
        return spacing;
    }

    private StickyBoxSpacing() {
    }
}
