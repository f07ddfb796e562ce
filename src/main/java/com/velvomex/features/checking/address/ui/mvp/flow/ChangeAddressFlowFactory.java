package com.velvomex.features.checking.address.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class ChangeAddressFlowFactory implements Factory {

    /**
     * Creates a new {@link ChangeAddressFlow}.
     *
     * @return a new flow instance.
     */
    public static ChangeAddressFlow newFlow() {
        // The flow is built without arguments, so its fields stay unset until
        // ChangeAddressFlowMembersInjector fills them.
        return new ChangeAddressFlow();
    }
}
