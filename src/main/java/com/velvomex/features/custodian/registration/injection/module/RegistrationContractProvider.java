/*
 * Provides the registration result callback for injection, built by the module from the
 * registration flow.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.contract.RegistrationResultCallback;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationContractProvider implements Factory {

    /**
     * Exposes the registration flow through the module as a RegistrationResultCallback, after
     * passing it through Preconditions.checkNotNullFromProvides.
     */
    public static RegistrationResultCallback provide(final CustodianRegistrationModule module,
                                         final CustodianRegistrationFlow presenter)
    {
        // checkNotNullFromProvides throws NullPointerException, saying a non-nullable provides
        // method returned null, when the module returns null, so injection fails here instead of
        // later at use.
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationViewContract(presenter));
    }
}
