/*
 * Returns a new PhoneAuthCellFactory each call; ViewStateFactoryMembersInjector sets its resources
 * separately.
 */
package com.velvomex.alnozo.settings.ui.factory;

public abstract class ViewStateFactoryModule implements dagger.internal.Factory {

    public static PhoneAuthCellFactory provideViewStateFactory() {
        return new PhoneAuthCellFactory();
    }
}
