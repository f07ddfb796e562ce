/*
 * Static provider that returns the RetirementEventFactory, which PlatformTiersAnalyticsModule
 * builds new on each call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.retirement.RetirementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetirementEventFactoryProvider implements Factory {
    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException.
     */
    public static RetirementEventFactory provideRetirementEventFactoryFromModule(PlatformTiersAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetirementEventFactory());
    }
}
