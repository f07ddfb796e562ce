/*
 * Stateless flow step reached only through INSTANCE; no other instance can exist.
 */
package com.velvomex.features.settings.ui.mvvm.model;

public final class SettingsEventThree implements SettingsNavigationEvent {
    public static final SettingsEventThree INSTANCE = new SettingsEventThree();

    private SettingsEventThree() {}
}
