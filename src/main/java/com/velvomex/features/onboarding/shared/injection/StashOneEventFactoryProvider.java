/*
 * Exposes OnboardingAnalyticsModule.provideStashOneEventFactory as a static method. Each call
 * returns the module's new StashOneEventFactory, and a null return throws NullPointerException.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.StashOneEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StashOneEventFactoryProvider implements Factory<StashOneEventFactory> {
    public static StashOneEventFactory provideStashOneEventFactory(OnboardingAnalyticsModule onboardingAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(onboardingAnalyticsModule.provideStashOneEventFactory());
    }
}
