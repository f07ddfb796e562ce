/*
 * Static provider that returns the Braze PlatformTiersEventFactory, which
 * PlatformTiersAnalyticsModule builds new on each call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrazeEventFactoryProvider implements Factory {
    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException.
     */
    public static PlatformTiersEventFactory provideBrazeEventFactory(PlatformTiersAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlatformTiersBrazeEventFactory());
    }
}
