/*
 * Exposes a static switch whose isEnabled always returns true.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel;

public abstract class SettingsViewModelCheck {
    public static boolean isEnabled() {
        return true;
    }
}
