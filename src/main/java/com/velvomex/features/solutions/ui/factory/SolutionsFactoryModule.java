/*
 * Returns a new TileCellFactory, built with its no-argument constructor, on every provideFactory
 * call.
 */
package com.velvomex.features.solutions.ui.factory;

import dagger.internal.Factory;

public abstract class SolutionsFactoryModule implements Factory {

    public static TileCellFactory provideFactory() {
        return new TileCellFactory();
    }
}
