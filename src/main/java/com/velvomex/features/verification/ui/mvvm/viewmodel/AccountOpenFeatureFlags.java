/*
 * isEnabled returns true unconditionally; it takes no input and reads no state.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel;

public abstract class AccountOpenFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
