/*
 * Constructs a fresh CheckingCellFactory on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import dagger.internal.Factory;

public abstract class CFactoryModule implements Factory {
    public static CheckingCellFactory provideFactory() {
        return new CheckingCellFactory();
    }
}
