/*
 * Constructs a fresh AvailabilityMessageFactory on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import dagger.internal.Factory;

public abstract class KFactoryModule implements Factory {

    public static AvailabilityMessageFactory provideFactory() {
        return new AvailabilityMessageFactory();
    }
}
