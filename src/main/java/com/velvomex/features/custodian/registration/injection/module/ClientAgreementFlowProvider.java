/*
 * Supplies the agreement flow listener by passing the registration flow to the module's
 * provideCustodianFlowContract and returning its result, which checkNotNullFromProvides rejects
 * with NullPointerException when null.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.clientagreeement.flow.AgreementFlowListener;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientAgreementFlowProvider implements Factory {
    public static AgreementFlowListener provide(final CustodianRegistrationModule module,
                                                final CustodianRegistrationFlow flow)
    {
        return Preconditions.checkNotNullFromProvides(module.provideCustodianFlowContract(flow));
    }
}
