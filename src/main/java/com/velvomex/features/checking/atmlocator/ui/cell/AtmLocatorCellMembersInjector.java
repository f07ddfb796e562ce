package com.velvomex.features.checking.atmlocator.ui.cell;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;

import dagger.MembersInjector;

/**
 * Each method writes one AtmLocatorCellFactory field directly. Neither method depends on the
 * other, so their order does not matter.
 */
public abstract class AtmLocatorCellMembersInjector implements MembersInjector {

    /**
     * Injects the cell model factory into the {@link AtmLocatorCellFactory}.
     *
     * @param instance for injection.
     * @param factory  cell model factory to inject.
     */
    public static void injectItemFactory(
            AtmLocatorCellFactory instance,
            ListViewTwoModelFactory factory
    ) {
        instance.listViewTwoCellFactory = factory;
    }

    /**
     * Injects the resources into the {@link AtmLocatorCellFactory}.
     *
     * @param instance  for injection.
     * @param resources for the factories to use.
     */
    public static void injectResources(
            AtmLocatorCellFactory instance,
            Resources resources
    ) {
        instance.resources = resources;
    }
}
