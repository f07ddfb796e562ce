/*
 * Offers a static isEnabled flag that is fixed to return true, with no state.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel;

public abstract class SettingsViewModelFlag {
    public static boolean isEnabled() {
        return true;
    }
}
