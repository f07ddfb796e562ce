/*
 * Constructs a fresh DepositErrorModelFactory on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import dagger.internal.Factory;

public abstract class DepositErrorModelFactoryModule implements Factory {

    public static DepositErrorModelFactory provideFactory() {
        return new DepositErrorModelFactory();
    }
}
