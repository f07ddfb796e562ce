/*
 * Returns a new FilterFactory whose five dependency fields are all still null.
 */
package com.velvomex.base.factory;

import dagger.internal.Factory;

public abstract class FilterFactoryFactory implements Factory<FilterFactory> {
    public static FilterFactory newFilterFactory() {
        return new FilterFactory();
    }
}
