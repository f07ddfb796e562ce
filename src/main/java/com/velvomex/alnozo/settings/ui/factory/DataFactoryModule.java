/*
 * Returns a fresh EmailVerificationCellFactory each call; DataFactoryMembersInjector fills its
 * field separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class DataFactoryModule implements dagger.internal.Factory {

    public static EmailVerificationCellFactory provideDataFactory() {
        return new EmailVerificationCellFactory();
    }
}
