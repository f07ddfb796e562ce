package com.velvomex.tokenexpress.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.u0;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Gradients are built fresh on each call from the current theme's colors, so they track the theme
 * in scope.
 */
public final class SdsGradient {
    public static final int DEFAULT_INDEX = 0;

    public final Brush gradientSmall1(float angleDegrees, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(-1864132977);
        // Bit 0 of $default marks angleDegrees as omitted. With $default = 1 the angle becomes 0f
        // whatever was passed; with 0 the passed angle is kept.
        if ((1 & $default) != 0) {
            angleDegrees = 0.0f;
        }
        if (h.G()) {
            h.S(-1864132977, $changed, -1, "com.velvomex.tokenexpress.compose.SdsGradient.gradientSmall1 (FunctionalGradients.kt:157)");
        }
        // The start color sits at stop 0.0 and the end color at stop 1.0.
        Pair[] gradPairs = {TuplesKt.to(Float.valueOf(0.0f), u0.i(SdsTheme.INSTANCE.getColors($composer, 6).getGradientSmall1Start())), TuplesKt.to(Float.valueOf(1.0f), u0.i(SdsTheme.INSTANCE.getColors($composer, 6).getGradientSmall1End()))};
        ArrayList colors = new ArrayList(2);
        // Colors and stops are copied in pair order, so colors[i] matches stops[i]. The bound 2
        // must equal the array length.
        for (int index = 0; index < 2; index++) {
            colors.add(gradPairs[index].getSecond());
        }
        ArrayList stops = new ArrayList(2);
        for (int index = 0; index < 2; index++) {
            stops.add(Float.valueOf(((Number) gradPairs[index].getFirst()).floatValue()));
        }
        Brush gradient = new AngledLinearGradient(colors, stops, angleDegrees);
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return gradient;
    }

    public final Brush gradientSmall4(float angleDegrees, Composer $composer, int $changed, int $default) {
        // This is built the same way as gradientSmall1, but with the small4 start and end colors.
        $composer.startReplaceGroup(2371948);
        if ((1 & $default) != 0) {
            angleDegrees = 0.0f;
        }
        if (h.G()) {
            h.S(2371948, $changed, -1, "com.velvomex.tokenexpress.compose.SdsGradient.gradientSmall4 (FunctionalGradients.kt:199)");
        }
        Pair[] gradPairs = {TuplesKt.to(Float.valueOf(0.0f), u0.i(SdsTheme.INSTANCE.getColors($composer, 6).getGradientSmall4Start())), TuplesKt.to(Float.valueOf(1.0f), u0.i(SdsTheme.INSTANCE.getColors($composer, 6).getGradientSmall4End()))};
        ArrayList colors = new ArrayList(2);
        for (int index = 0; index < 2; index++) {
            colors.add(gradPairs[index].getSecond());
        }
        ArrayList stops = new ArrayList(2);
        for (int index = 0; index < 2; index++) {
            stops.add(Float.valueOf(((Number) gradPairs[index].getFirst()).floatValue()));
        }
        Brush gradient = new AngledLinearGradient(colors, stops, angleDegrees);
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return gradient;
    }

}
