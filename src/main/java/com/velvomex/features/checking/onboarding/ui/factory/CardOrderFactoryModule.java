/*
 * Static provider that returns a new ShippingAddressCellFactory on every call and takes no
 * dependencies.
 */
package com.velvomex.features.checking.onboarding.ui.factory;

import dagger.internal.Factory;

public abstract class CardOrderFactoryModule implements Factory {
    public static ShippingAddressCellFactory provideViewFactory() {
        return new ShippingAddressCellFactory();
    }
}
