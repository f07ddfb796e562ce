/*
 * Hands a SignalPublisher to PresenterContractModule.bindTertiaryContract and returns the result
 * as the OnboardingCompletionListener. Nothing is cached between calls, so each call asks the
 * module again. If the module returns null, checkNotNullFromProvides throws NullPointerException
 * rather than handing null to the caller.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.SignalPublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingCompletionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LastNameContractProvider implements Factory<OnboardingCompletionListener> {
    public static OnboardingCompletionListener provideLastNameContract(PresenterContractModule presenterContractModule, SignalPublisher signalPublisher) {
        // Returns whatever bindTertiaryContract gives for this publisher.
        return Preconditions.checkNotNullFromProvides(presenterContractModule.bindTertiaryContract(signalPublisher));
    }
}
