package com.velvomex.android.sds.compose.components.element.carousel.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.h;

public final class CarouselSpacing {

    public static final CarouselSpacing INSTANCE = new CarouselSpacing();

    private CarouselSpacing() {
    }

    /**
     * Returns 4 on every call and reads no theme, so the Composer is used only for the B/T pair.
     */
    public final float smallSpacing(Composer $composer, int $changed) {
        $composer.startReplaceGroup(135868940);
        float smallSpacing = h.i(4);
        $composer.endReplaceGroup();
        return smallSpacing;
    }

    /**
     * Same pattern with 8, which is twice smallSpacing.
     */
    public final float mediumSpacing(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1280983638);
        float mediumSpacing = h.i(8);
        $composer.endReplaceGroup();
        return mediumSpacing;
    }
}
