/*
 * Returns a new EmailCellFactory each call; ResourceFactoryMembersInjector sets its fields
 * separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class ResourceFactoryModule implements dagger.internal.Factory {

    public static EmailCellFactory provideResourceFactory() {
        return new EmailCellFactory();
    }
}
