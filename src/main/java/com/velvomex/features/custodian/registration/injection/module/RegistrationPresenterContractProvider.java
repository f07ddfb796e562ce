package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.contract.FrequencyView;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.IntentionAmountSelectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationPresenterContractProvider implements Factory {

    /**
     * Passes the amount selector presenter to the module and returns the result, after
     * Preconditions.checkNotNullFromProvides, typed as FrequencyView.
     */
    public static FrequencyView provide(final CustodianRegistrationModule module,
                                        final IntentionAmountSelectorPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationPresenterContract(presenter));
    }
}
