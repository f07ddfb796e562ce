/*
 * Returns a fresh SettingsCellFactory each call; VerificationFactoryMembersInjector fills its
 * fields separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class VerificationFactoryModule implements dagger.internal.Factory {

    public static SettingsCellFactory provideVerificationFactory() {
        return new SettingsCellFactory();
    }
}
