/*
 * Stateless navigation step; the private constructor makes INSTANCE its only object.
 */
package com.velvomex.features.settings.ui.mvvm.model;

public final class SettingsEventFour implements SettingsNavigationEvent {
    public static final SettingsEventFour INSTANCE = new SettingsEventFour();

    private SettingsEventFour() {}
}
