/*
 * Exposes a static switch; isEnabled returns true with no condition.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel;

public abstract class PlasticViewModelFlagE {
    public static boolean isEnabled() {
        return true;
    }
}
