/*
 * Creates a new PlaceAddressConverter through its no-argument constructor on every call.
 */
package com.velvomex.flows.address.util;

import dagger.internal.Factory;

public abstract class AddressHelperFactory implements Factory {

    public static PlaceAddressConverter createHelper() {
        return new PlaceAddressConverter();
    }
}
