/*
 * Holds one static check, isEnabled, which returns true every time.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel;

public abstract class StateZeroViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
