/*
 * Singleton settings navigation step, so comparing by identity against INSTANCE is enough.
 */
package com.velvomex.features.settings.ui.mvvm.model;

public final class SettingsEventOne implements SettingsNavigationEvent {
    public static final SettingsEventOne INSTANCE = new SettingsEventOne();

    private SettingsEventOne() {}
}
