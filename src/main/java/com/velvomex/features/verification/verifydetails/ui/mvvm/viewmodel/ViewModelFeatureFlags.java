/*
 * Same shape as ViewModelDefaults: a static isEnabled that returns true.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel;

public abstract class ViewModelFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
