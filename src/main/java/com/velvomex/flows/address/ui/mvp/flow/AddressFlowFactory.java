/*
 * Creates a new AddressFlowPresenter through its no-argument constructor on every call and caches
 * nothing.
 */
package com.velvomex.flows.address.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class AddressFlowFactory implements Factory {

    public static AddressFlowPresenter createAddressFlow() {
        return new AddressFlowPresenter();
    }
}
