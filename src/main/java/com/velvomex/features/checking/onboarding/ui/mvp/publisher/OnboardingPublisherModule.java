/*
 * Returns a new StepPublisher on each call, built with no arguments.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class OnboardingPublisherModule implements Factory {

    public static StepPublisher providePublisher() {
        return new StepPublisher();
    }

}
