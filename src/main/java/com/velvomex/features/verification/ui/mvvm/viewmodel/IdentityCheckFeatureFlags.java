/*
 * isEnabled returns true unconditionally, with no input and no state read.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel;

public abstract class IdentityCheckFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
