/*
 * Hands a StatusPublisher to PresenterContractModule.bindQuaternaryContract and returns the result
 * as the OnboardingModelContract. Nothing is cached, so each call asks the module again. If the
 * module gives back null, checkNotNullFromProvides throws NullPointerException instead of passing
 * the null on.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.publisher.StatusPublisher;
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SocialSecurityDuplicateContractProvider implements Factory<OnboardingModelContract> {
    public static OnboardingModelContract provideSocialSecurityDuplicateContract(PresenterContractModule presenterContractModule, StatusPublisher statusPublisher) {
        // For the duplicate screen, returns whatever bindQuaternaryContract gives.
        return Preconditions.checkNotNullFromProvides(presenterContractModule.bindQuaternaryContract(statusPublisher));
    }
}
