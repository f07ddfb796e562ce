package com.velvomex.features.invest.card.ui.mvvm;

/**
 * Feature flag for switching the card feature to the MVVM implementation.
 */
public abstract class CardFeatureFlags {
    /**
     * Always returns true, with no runtime toggle consulted.
     */
    public static boolean isEnabled() {
        return true;
    }
}
