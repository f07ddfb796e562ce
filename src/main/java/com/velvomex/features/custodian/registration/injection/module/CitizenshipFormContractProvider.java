package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider;
import com.velvomex.features.onboarding.signup.citizenship.util.CustodianCitizenshipStepResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CitizenshipFormContractProvider implements Factory {

    /**
     * Takes a citizenship step resolver rather than a presenter. It returns the module's result,
     * after Preconditions.checkNotNullFromProvides, as a CitizenshipResultStreamProvider.
     */
    public static CitizenshipResultStreamProvider provide(CustodianRegistrationModule module,
                                                          final CustodianCitizenshipStepResolver resolver)
    {
        return Preconditions.checkNotNullFromProvides(module.provideCitizenshipRouter(resolver));
    }
}
