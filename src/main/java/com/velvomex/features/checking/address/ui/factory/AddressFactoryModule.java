/*
 * Returns a new AddressViewModelFactory on each call, with none of its injectable fields set yet.
 */
package com.velvomex.features.checking.address.ui.factory;

import dagger.internal.Factory;

public abstract class AddressFactoryModule implements Factory {

    public static AddressViewModelFactory createAddressFactory() {
        return new AddressViewModelFactory();
    }
}
