/*
 * Exposes the module's provideOnboardingMixpanelTracker, which yields a new SsnAnalyticsEvents on
 * each call. A null return throws NullPointerException through checkNotNullFromProvides rather
 * than reaching callers.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingMixpanelTrackerProvider implements Factory<SsnAnalyticsEvents> {
    public static SsnAnalyticsEvents provideOnboardingMixpanelTracker(OnboardingAnalyticsModule onboardingAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(onboardingAnalyticsModule.provideOnboardingMixpanelTracker());
    }
}
