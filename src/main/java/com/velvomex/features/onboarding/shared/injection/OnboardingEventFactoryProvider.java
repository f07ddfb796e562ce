/*
 * Exposes OnboardingAnalyticsModule.provideOnboardingEventFactory as a static method. Every call
 * gets a new OnboardingEventFactory from the module. A null return throws NullPointerException
 * from checkNotNullFromProvides.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingEventFactoryProvider implements Factory<OnboardingEventFactory> {
    public static OnboardingEventFactory provideOnboardingEventFactory(OnboardingAnalyticsModule onboardingAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(onboardingAnalyticsModule.provideOnboardingEventFactory());
    }
}
