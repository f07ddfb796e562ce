/*
 * Static provider that exposes a StepPublisher as the OnboardingCallback contract by passing it
 * through an OnboardingPublisherModule instance.
 */
package com.velvomex.features.checking.onboarding.injection.module;

import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCallback;
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.StepPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardOrderPublisherModule implements Factory {
    /**
     * Delegates to the module instance. A null result throws NullPointerException.
     */
    public static OnboardingCallback providePublisherContract(OnboardingPublisherModule $receiver, StepPublisher publisher) {
        // The caller supplies the publisher, and whatever providePublisher returns becomes the
        // callback that dependents receive.
        return Preconditions.checkNotNullFromProvides($receiver.providePublisher(publisher));
    }
}
