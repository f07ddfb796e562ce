/*
 * Constructs a fresh MaxAmountValidatorFactory on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import dagger.internal.Factory;

public abstract class GFactoryModule implements Factory {
    public static MaxAmountValidatorFactory provideFactory() {
        return new MaxAmountValidatorFactory();
    }
}
