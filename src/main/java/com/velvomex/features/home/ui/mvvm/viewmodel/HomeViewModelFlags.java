/*
 * Holds one static check, isEnabled, that reads no state and returns true on every call.
 */
package com.velvomex.features.home.ui.mvvm.viewmodel;

public abstract class HomeViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
