/*
 * Singleton exposing one fixed spacing value, computed once at class load by passing 56 to h.i.
 */
package com.velvomex.features.home.ui.compose.utils;

import androidx.compose.ui.unit.h;

public final class HomeSpacing {

    public static final HomeSpacing instance = new HomeSpacing();
    private static final float topSpacing = h.i(56);

    private HomeSpacing() {
    }

    public final float getTopSpacing() {
        return topSpacing;
    }
}
