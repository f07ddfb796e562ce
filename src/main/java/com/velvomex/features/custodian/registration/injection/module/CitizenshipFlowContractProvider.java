/*
 * Exposes the registration flow as the citizenship screen's primary action listener by handing it
 * to the module; checkNotNullFromProvides throws NullPointerException if the module returns null,
 * so a null result never reaches the injection site.
 */
package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPrimaryActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CitizenshipFlowContractProvider implements Factory {

    public static CitizenshipPrimaryActionListener provide(CustodianRegistrationModule module,
                                                           final CustodianRegistrationFlow resolver)
    {
        return Preconditions.checkNotNullFromProvides(module.provideCitizenshipListener(resolver));
    }
}
