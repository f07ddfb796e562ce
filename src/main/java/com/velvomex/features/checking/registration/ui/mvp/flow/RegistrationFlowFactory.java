package com.velvomex.features.checking.registration.ui.mvp.flow;

import dagger.internal.Factory;

/**
 * Creates instances of {@link RegistrationFlow}
 *
 * @see RegistrationFlow
 */
public abstract class RegistrationFlowFactory implements Factory<RegistrationFlow> {

    /**
     * Returns a new RegistrationFlow on every call. No instance is cached or shared.
     */
    public static RegistrationFlow create() {
        return new RegistrationFlow();
    }
}
