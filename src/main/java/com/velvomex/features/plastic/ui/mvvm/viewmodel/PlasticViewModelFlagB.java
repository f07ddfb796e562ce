/*
 * Exposes a static switch; isEnabled returns true on every call.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel;

public abstract class PlasticViewModelFlagB {
    public static boolean isEnabled() {
        return true;
    }
}
