/*
 * Returns the module's registration model holder, taking no inputs, and fails with
 * NullPointerException through checkNotNullFromProvides if the module yields null.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flow.RegistrationModelHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationFlowProvider implements Factory {

    public static RegistrationModelHolder provide(CustodianRegistrationModule module)
    {
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationFlowState());
    }
}
