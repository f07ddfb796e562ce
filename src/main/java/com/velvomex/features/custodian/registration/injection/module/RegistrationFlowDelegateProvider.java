/*
 * Provides the summary flow listener from the registration flow through the module's
 * provideRegistrationFlowListener, and throws NullPointerException via checkNotNullFromProvides if
 * the module returns null.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.SummaryFlowListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationFlowDelegateProvider implements Factory {

    public static SummaryFlowListener provide(final CustodianRegistrationModule module,
                                              final CustodianRegistrationFlow flow)
    {
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationFlowListener(flow));
    }
}
