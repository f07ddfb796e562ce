package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelEventFactoryProvider implements Factory {
    /**
     * The return type uses the full Mixpanel package name because the Braze
     * factory shares the simple name.
     */
    public static com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory provideMixpanelEventFactory(PlatformTiersAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlatformTiersMixpanelEventFactory());
    }
}
