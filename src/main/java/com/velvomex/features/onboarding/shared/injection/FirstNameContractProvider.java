/*
 * Hands a NamePublisher to PresenterContractModule.bindSecondaryContract and returns the result as
 * the OnboardingTextContract. The static method keeps no state, so each call goes back to the
 * module. A null answer from the module throws NullPointerException instead of being passed on.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.NamePublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirstNameContractProvider implements Factory<OnboardingTextContract> {
    public static OnboardingTextContract provideFirstNameContract(PresenterContractModule presenterContractModule, NamePublisher namePublisher) {
        // Returns whatever bindSecondaryContract gives for this publisher.
        return Preconditions.checkNotNullFromProvides(presenterContractModule.bindSecondaryContract(namePublisher));
    }
}
