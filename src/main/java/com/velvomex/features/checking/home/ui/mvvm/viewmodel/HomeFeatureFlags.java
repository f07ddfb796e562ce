/*
 * Reports the home feature as on: isEnabled returns true unconditionally and reads no state.
 */
package com.velvomex.features.checking.home.ui.mvvm.viewmodel;

public abstract class HomeFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
