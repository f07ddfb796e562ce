/*
 * Static isEnabled method that returns the constant true and keeps no state.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel;

public abstract class ViewModelDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
