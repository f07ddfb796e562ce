package com.velvomex.features.checking.registration.ui.mvp.flowview;

import dagger.internal.Factory;

/**
 * Holds only a static create(); every call returns a new view whose injected fields are still
 * unset.
 */
public abstract class RegistrationFlowViewFactory
        implements Factory<RegistrationFlowViewImpl> {

    /**
     * This static create method is used to create and return an instance of {@link RegistrationFlowViewImpl}.
     *
     * @return an instance of {@link RegistrationFlowViewImpl}.
     */
    public static RegistrationFlowViewImpl create() {
        return new RegistrationFlowViewImpl();
    }

}
