/*
 * isEnabled returns true unconditionally, so every check on this flag passes.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel;

public abstract class CardOrderFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
