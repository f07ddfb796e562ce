/*
 * Fills an EmailCellFactory's injected fields by direct assignment: Resources goes into resources,
 * and the SelectionOptionsFactory passed as cellsFactory is stored in textInputLayoutStyleFactory.
 */
package com.velvomex.alnozo.settings.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory;

public abstract class ResourceFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectResources(EmailCellFactory factory, Resources resources) {
        factory.resources = resources;
    }
    public static void injectCellsFactory(
            EmailCellFactory factory,
            SelectionOptionsFactory cellsFactory) {
        factory.textInputLayoutStyleFactory = cellsFactory;
    }
}
