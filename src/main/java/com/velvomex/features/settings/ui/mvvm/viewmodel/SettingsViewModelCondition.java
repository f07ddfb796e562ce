/*
 * Holds one static check, isEnabled, that returns true on every call.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel;

public abstract class SettingsViewModelCondition {
    public static boolean isEnabled() {
        return true;
    }
}
