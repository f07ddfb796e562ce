/*
 * Provides a StepResultListener by passing the registration flow to the module's
 * provideRegistrationFlowContract; a null result is turned into a NullPointerException by
 * checkNotNullFromProvides rather than returned.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationFlowContractProvider implements Factory {

    public static StepResultListener provide(final CustodianRegistrationModule module,
                                             final CustodianRegistrationFlow presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationFlowContract(presenter));
    }
}
