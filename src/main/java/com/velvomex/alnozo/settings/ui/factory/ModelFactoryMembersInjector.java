/*
 * Fills a PhoneNumberCellFactory's injected fields by direct assignment: Resources goes into
 * resources, and the SelectionOptionsFactory passed as cellsFactory goes into
 * textInputLayoutStyleFactory.
 */
package com.velvomex.alnozo.settings.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory;

public abstract class ModelFactoryMembersInjector implements dagger.MembersInjector {

    public static void injectResources(PhoneNumberCellFactory factory, Resources resources) {
        factory.resources = resources;
    }

    public static void injectCellsFactory(PhoneNumberCellFactory factory, SelectionOptionsFactory cellsFactory) {
        factory.textInputLayoutStyleFactory = cellsFactory;
    }
}
