/*
 * Writes the given Resources into a PhoneAuthCellFactory's resources field, the only member this
 * injector sets.
 */
package com.velvomex.alnozo.settings.ui.factory;

import android.content.res.Resources;

public abstract class ViewStateFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectResources(PhoneAuthCellFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
