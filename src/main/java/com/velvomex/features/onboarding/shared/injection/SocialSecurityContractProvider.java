/*
 * Hands a CompletionPublisher to PresenterContractModule.bindQuinaryContract and returns the
 * result as the OnboardingRetryContract. The static method holds no state, so each call delegates
 * to the module again. A null result is rejected with NullPointerException by
 * checkNotNullFromProvides.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.CompletionPublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingRetryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SocialSecurityContractProvider implements Factory<OnboardingRetryContract> {
    public static OnboardingRetryContract provideSocialSecurityContract(PresenterContractModule presenterContractModule, CompletionPublisher completionPublisher) {
        // Returns whatever bindQuinaryContract gives for this publisher.
        return Preconditions.checkNotNullFromProvides(presenterContractModule.bindQuinaryContract(completionPublisher));
    }
}
