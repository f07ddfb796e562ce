package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.NamePublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirstNameContractProvider implements Factory<OnboardingTextContract> {
    public static OnboardingTextContract provideFirstNameContract(PresenterContractModule presenterContractModule, NamePublisher namePublisher) {
        // Whatever bindSecondaryContract returns for this publisher must implement
        // OnboardingTextContract, or the cast throws ClassCastException.
        return (OnboardingTextContract) Preconditions.checkNotNullFromProvides(presenterContractModule.bindSecondaryContract(namePublisher));
    }
}
