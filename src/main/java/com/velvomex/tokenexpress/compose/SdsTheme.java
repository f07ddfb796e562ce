package com.velvomex.tokenexpress.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h;

/**
 * Each getter looks up one Local* key through $composer.o and casts the result. A value of another
 * type under that key fails with ClassCastException.
 */
public final class SdsTheme {
    public static final SdsTheme INSTANCE = new SdsTheme();
    public static final int DEFAULT_INDEX = 0;

    private SdsTheme() {}

    public final SdsColors getColors(Composer $composer, int $changed) {
        // The key passed to B is unique per getter. B and T must stay paired around the lookup,
        // because an early return between them would skip T.
        $composer.startReplaceGroup(-996813890);
        // h.S and h.R share the h.G() guard, so either both run or neither does.
        if (h.G()) {
            h.S(-996813890, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-colors> (TokenExpress.kt:28)");
        }
        SdsColors sdsColors = (SdsColors) $composer.consume(FunctionalColorsKt.getLocalColors());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return sdsColors;
    }

    public final Elevations getElevations(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-2086744124);
        if (h.G()) {
            h.S(-2086744124, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-elevations> (TokenExpress.kt:43)");
        }
        Elevations elevations = (Elevations) $composer.consume(FunctionalElevationGradientsKt.getLocalElevations());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return elevations;
    }

    public final SdsGradient getGradients(Composer $composer, int $changed) {
        // The gradient helpers come from whichever SdsGradient instance is found under this key,
        // not from a shared singleton.
        $composer.startReplaceGroup(-727696282);
        if (h.G()) {
            h.S(-727696282, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-gradients> (TokenExpress.kt:40)");
        }
        SdsGradient sdsGradient = (SdsGradient) $composer.consume(FunctionalGradientsKt.getLocalBaseGradient());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return sdsGradient;
    }

    public final SdsOpacity getOpacity(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1606763313);
        if (h.G()) {
            h.S(1606763313, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-opacity> (TokenExpress.kt:37)");
        }
        SdsOpacity sdsOpacity = (SdsOpacity) $composer.consume(FunctionalOpacitiesKt.getLocalBaseOpacity());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return sdsOpacity;
    }

    public final Spatial getSpatial(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1212758904);
        if (h.G()) {
            h.S(1212758904, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-spatial> (TokenExpress.kt:34)");
        }
        Spatial spatial = (Spatial) $composer.consume(FunctionalSpatialsKt.getLocalBaseSpatial());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return spatial;
    }

    public final SdsTypography getTypography(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1979549539);
        if (h.G()) {
            h.S(-1979549539, $changed, -1, "com.velvomex.tokenexpress.compose.SdsTheme.<get-typography> (TokenExpress.kt:31)");
        }
        SdsTypography sdsTypography = (SdsTypography) $composer.consume(FunctionalTypographiesKt.getLocalTypography());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return sdsTypography;
    }
}
