/*
 * Derives the interaction colors for notification banners by mixing an overlay token into a base
 * token from the SDS theme. surfaceColors starts from the surface color and the overlay.
 * bannerColors starts from the banner background and the banner overlay. Each one mixes the
 * overlay in by the hovered opacity for two of its colors and by the pressed opacity for one. Both
 * rely on blendColors, and every call reads the tokens again inside its own replace group.
 */
package com.velvomex.android.sds.compose.components.notification.banner.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.w0;

import com.velvomex.android.sds.compose.components.shared.model.InteractionColors;
import com.velvomex.android.sds.compose.components.shared.util.ColorBlending;
import com.velvomex.tokenexpress.compose.SdsTheme;

public final class NotificationBannerColors {
    public static final NotificationBannerColors INSTANCE = new NotificationBannerColors();

    private NotificationBannerColors() {
    }

    /**
     * Mixes overlay into base by fraction through ColorBlending, converting with w0.j on the way
     * in and ColorKt.Color on the way out.
     */
    private final long blendColors(long base, long overlay, float fraction) {
        return ColorKt.Color(ColorBlending.Companion.blend(w0.j(base), w0.j(overlay), fraction));
    }

    /**
     * The first argument is the unblended surface color. The second and fourth are identical
     * blends by the hovered opacity, and the third is a blend by the pressed opacity.
     */
    public final InteractionColors surfaceColors(Composer composer, int changed) {
        composer.startReplaceGroup(-231541892);
        SdsTheme sdsTheme = SdsTheme.INSTANCE;
        int themeIndex = SdsTheme.DEFAULT_INDEX;
        InteractionColors interactionColors = new InteractionColors(sdsTheme.getColors(composer, themeIndex).getSurface(), blendColors(sdsTheme.getColors(composer, themeIndex).getSurface(), sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered()), blendColors(sdsTheme.getColors(composer, themeIndex).getSurface(), sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getPressed()), blendColors(sdsTheme.getColors(composer, themeIndex).getSurface(), sdsTheme.getColors(composer, themeIndex).getOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered()), null);
        composer.endReplaceGroup();
        return interactionColors;
    }

    /**
     * Same layout as surfaceColors, but with the banner background and banner overlay tokens and
     * its own group key, so the two calls keep separate slots.
     */
    public final InteractionColors bannerColors(Composer composer, int changed) {
        composer.startReplaceGroup(-670017540);
        SdsTheme sdsTheme = SdsTheme.INSTANCE;
        int themeIndex = SdsTheme.DEFAULT_INDEX;
        InteractionColors interactionColors = new InteractionColors(sdsTheme.getColors(composer, themeIndex).getBannerBackground(), blendColors(sdsTheme.getColors(composer, themeIndex).getBannerBackground(), sdsTheme.getColors(composer, themeIndex).getBannerOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered()), blendColors(sdsTheme.getColors(composer, themeIndex).getBannerBackground(), sdsTheme.getColors(composer, themeIndex).getBannerOverlay(), sdsTheme.getOpacity(composer, themeIndex).getPressed()), blendColors(sdsTheme.getColors(composer, themeIndex).getBannerBackground(), sdsTheme.getColors(composer, themeIndex).getBannerOverlay(), sdsTheme.getOpacity(composer, themeIndex).getHovered()), null);
        composer.endReplaceGroup();
        return interactionColors;
    }
}
