/*
 * Supplies one static flag, isEnabled, which unconditionally returns true.
 */
package com.velvomex.features.auth.ui.mvvm.viewmodel;

public abstract class AuthViewModelDefaults {

    public static boolean isEnabled() {
        return true;
    }

}
