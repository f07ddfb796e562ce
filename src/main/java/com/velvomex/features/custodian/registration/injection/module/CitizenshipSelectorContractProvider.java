package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCitizenshipSelectorPresenter;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CitizenshipSelectorContractProvider implements Factory {

    /**
     * Passes the citizenship selector presenter to the module and returns the result, after
     * Preconditions.checkNotNullFromProvides, typed as CitizenshipMenuView.
     */
    public static CitizenshipMenuView provide(CustodianRegistrationModule module,
                                              final CustodianCitizenshipSelectorPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideCitizenshipSelectorContract(presenter));
    }
}
