/*
 * Supplies the module's StepCompleteListener, built by provideRegistrationFlowNavigator from the
 * registration flow, for injection.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepCompleteListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationNavigationProvider implements Factory {

    /**
     * Exposes the registration flow through the module as a StepCompleteListener, after passing it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static StepCompleteListener provide(final CustodianRegistrationModule module,
                                               final CustodianRegistrationFlow presenter)
    {
        // A null from the module is never returned: checkNotNullFromProvides throws
        // NullPointerException, so the failure shows at injection time.
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationFlowNavigator(presenter));
    }
}
