package com.velvomex.features.invest.card.ui.mvvm.viewmodel;

/**
 * Feature flag for switching the card feature to the view model implementation.
 */
public abstract class CardViewModelFlags {
    /**
     * Always returns true, with no runtime source consulted.
     */
    public static boolean isEnabled() {
        return true;
    }
}
