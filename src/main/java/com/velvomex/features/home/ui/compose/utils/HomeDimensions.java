/*
 * Singleton of fixed home screen sizes, each computed once at class load by passing an integer to
 * h.i and returned by a plain getter.
 */
package com.velvomex.features.home.ui.compose.utils;

import androidx.compose.ui.unit.h;

public final class HomeDimensions {

    public static final HomeDimensions instance = new HomeDimensions();
    private static final float headerHeight = h.i(472);
    /**
     * iconBoxSize and buttonHeight are built from the same input, 44, but are separate fields, so
     * one can change without affecting the other.
     */
    private static final float iconBoxSize = h.i(44);
    private static final float cardHeight = h.i(236);
    private static final float tabHeight = h.i(160);
    private static final float buttonHeight = h.i(44);
    private static final float bannerHeight = h.i(216);
    /**
     * Same input, 216, as bannerHeight; the two stay independent, so editing one leaves the other
     * unchanged.
     */
    private static final float bannerPaddingHeight = h.i(216);

    /**
     * Private constructor, so the static instance is the only object of this class.
     */
    private HomeDimensions() {
    }

    public final float getBannerHeight() {
        return bannerHeight;
    }

    public final float getBannerPaddingHeight() {
        return bannerPaddingHeight;
    }

    public final float getButtonHeight() {
        return buttonHeight;
    }

    public final float getCardHeight() {
        return cardHeight;
    }

    public final float getIconBoxSize() {
        return iconBoxSize;
    }

    public final float getTabHeight() {
        return tabHeight;
    }
}
