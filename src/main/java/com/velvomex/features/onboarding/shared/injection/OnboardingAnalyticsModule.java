/*
 * Creates the onboarding analytics helpers: each provide method calls a no-argument constructor
 * and the module holds no fields, so two calls give two distinct objects and share nothing. The
 * static *Provider classes in this package call these methods and add a null check on the result.
 * Because the module is stateless, calling its methods in any order gives the same results.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnAnalyticsEvents;
import com.velvomex.mobile.shared.analytics.braze.onboarding.DateOfBirthEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingNetWorthCalculatorEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.StashOneEventFactory;

public final class OnboardingAnalyticsModule {
    public final DateOfBirthEventFactory provideDateOfBirthEventFactory() {
        return new DateOfBirthEventFactory();
    }

    public final OnboardingNetWorthCalculatorEventFactory provideNetWorthCalculatorEventFactory() {
        return new OnboardingNetWorthCalculatorEventFactory();
    }

    public final OnboardingEventFactory provideOnboardingEventFactory() {
        return new OnboardingEventFactory();
    }

    /**
     * The method name and its return type differ: this one returns a new SsnAnalyticsEvents, and
     * OnboardingMixpanelTrackerProvider exposes it under the same method name.
     */
    public final SsnAnalyticsEvents provideOnboardingMixpanelTracker() {
        return new SsnAnalyticsEvents();
    }

    public final StashOneEventFactory provideStashOneEventFactory() {
        return new StashOneEventFactory();
    }
}
