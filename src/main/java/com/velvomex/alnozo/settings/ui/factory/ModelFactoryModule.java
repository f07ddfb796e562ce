/*
 * Returns a new PhoneNumberCellFactory each call; ModelFactoryMembersInjector sets its fields
 * separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class ModelFactoryModule implements dagger.internal.Factory {

    public static PhoneNumberCellFactory provideModelFactory() {
        return new PhoneNumberCellFactory();
    }
}
