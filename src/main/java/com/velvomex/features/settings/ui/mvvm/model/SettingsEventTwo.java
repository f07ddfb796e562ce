/*
 * Singleton navigation event that carries no data; reuse INSTANCE rather than constructing one.
 */
package com.velvomex.features.settings.ui.mvvm.model;

public final class SettingsEventTwo implements SettingsNavigationEvent {
    public static final SettingsEventTwo INSTANCE = new SettingsEventTwo();

    private SettingsEventTwo() {}
}
