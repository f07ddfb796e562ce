/*
 * Constructs a fresh MrdcViewModelFactory on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import dagger.internal.Factory;

public abstract class NFactoryModule implements Factory {

    public static MrdcViewModelFactory provideFactory() {
        return new MrdcViewModelFactory();
    }
}
