package com.velvomex.features.checking.onboarding.injection.module;

import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingCallback;
import com.velvomex.features.checking.onboarding.ui.mvp.publisher.StepPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardOrderPublisherModule implements Factory {
    /**
     * Delegates to the module instance. A null result throws NullPointerException, and a value of
     * the wrong type fails the cast.
     */
    public static OnboardingCallback providePublisherContract(OnboardingPublisherModule $receiver, StepPublisher publisher) {
        return (OnboardingCallback) Preconditions.checkNotNullFromProvides($receiver.providePublisher(publisher));
    }
}
