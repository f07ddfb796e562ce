package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementContract;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianClientAgreementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientAgreementContractProvider implements Factory {

    /**
     * Passes the client agreement presenter to the module and returns the result, after
     * Preconditions.checkNotNullFromProvides, typed as the screen's ClientAgreementContract.
     */
    public static ClientAgreementContract provide(final CustodianRegistrationModule module,
                                                  final CustodianClientAgreementPresenter resolver)
    {
        return Preconditions.checkNotNullFromProvides(module.provideClientAgreementContract(resolver));
    }
}
