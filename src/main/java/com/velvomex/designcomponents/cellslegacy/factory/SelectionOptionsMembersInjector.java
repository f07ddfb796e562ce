/*
 * Sets the package-private context field of a SelectionOptionsFactory.
 * SelectionOptionsFactoryModule.create leaves that field unset, and this is the only shown code
 * that assigns it.
 */
package com.velvomex.designcomponents.cellslegacy.factory;

import android.content.Context;

import dagger.MembersInjector;

public abstract class SelectionOptionsMembersInjector implements MembersInjector<SelectionOptionsFactory> {
    public static void injectContext(SelectionOptionsFactory instance, Context context) {
        instance.context = context;
    }
}
