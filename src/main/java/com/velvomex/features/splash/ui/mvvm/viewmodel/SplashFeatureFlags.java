/*
 * Reports the splash feature as enabled; isEnabled always returns true.
 */
package com.velvomex.features.splash.ui.mvvm.viewmodel;

public abstract class SplashFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
