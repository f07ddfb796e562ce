/*
 * Hands an ActionPublisher to PresenterContractModule.bindPrimaryContract and returns the result
 * as the OnboardingActionListener. The static method keeps no state, so each call asks the module
 * again. A null result raises NullPointerException from checkNotNullFromProvides.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.ActionPublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DobContractProvider implements Factory<OnboardingActionListener> {
    public static OnboardingActionListener provideDobContract(PresenterContractModule presenterContractModule, ActionPublisher actionPublisher) {
        // Returns whatever bindPrimaryContract gives for this publisher.
        return Preconditions.checkNotNullFromProvides(presenterContractModule.bindPrimaryContract(actionPublisher));
    }
}
