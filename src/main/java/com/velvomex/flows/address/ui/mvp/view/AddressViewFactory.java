/*
 * Creates a new HomeAddressViewImpl through its no-argument constructor on every call.
 */
package com.velvomex.flows.address.ui.mvp.view;

import dagger.internal.Factory;

public abstract class AddressViewFactory implements Factory {

    public static HomeAddressViewImpl createView() {
        return new HomeAddressViewImpl();
    }
}
