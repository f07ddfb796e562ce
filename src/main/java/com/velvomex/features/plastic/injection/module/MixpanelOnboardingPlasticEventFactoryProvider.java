/*
 * Static bridge to provideMixpanelOnboardingPlasticEventFactory, null-checked before return.
 */
package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelOnboardingPlasticEventFactoryProvider implements Factory {

    /**
     * Returns the Mixpanel onboarding PlasticEventFactory, selected here by import; the Firebase
     * class of the same name is a different type.
     */
    public static PlasticEventFactory proxyProvideMixpanelOnboardingPlasticEventFactory(AnalyticsEventModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMixpanelOnboardingPlasticEventFactory());
    }
}
