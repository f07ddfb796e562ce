/*
 * Interface that the Hilt component is cast to when it injects a SettingsSecuritiesActivity's
 * members.
 */
package com.velvomex.features.settings.ui.activity;

public interface SettingsSecuritiesActivityInjector {

   public void injectSettingsSecuritiesActivity(SettingsSecuritiesActivity activity);
}
