/*
 * Static provider that returns the PlanSelectionAnalytics built by PlatformTiersAnalyticsModule, a
 * new instance on each call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.analytics.PlanSelectionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsProvider implements Factory {
    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static PlanSelectionAnalytics provideAnalytics(PlatformTiersAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlatformTiersAnalytics());
    }
}
