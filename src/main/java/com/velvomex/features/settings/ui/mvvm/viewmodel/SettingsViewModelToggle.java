/*
 * Provides a static isEnabled toggle that returns true unconditionally and reads no settings.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel;

public abstract class SettingsViewModelToggle {
    public static boolean isEnabled() {
        return true;
    }
}
