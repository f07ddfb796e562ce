/*
 * Exposes OnboardingAnalyticsModule.provideDateOfBirthEventFactory through a static method.
 * checkNotNullFromProvides passes the module's new instance through unchanged, or throws
 * NullPointerException if the module returns null.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.mobile.shared.analytics.braze.onboarding.DateOfBirthEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateOfBirthEventFactoryProvider implements Factory<DateOfBirthEventFactory> {
    public static DateOfBirthEventFactory provideDateOfBirthEventFactory(OnboardingAnalyticsModule onboardingAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(onboardingAnalyticsModule.provideDateOfBirthEventFactory());
    }
}
