/*
 * Module that builds the platform tiers analytics objects: the Braze and Mixpanel event factories,
 * a retirement event factory and PlanSelectionAnalytics. Each method returns a new object on every
 * call, and the module holds no state.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.analytics.PlanSelectionAnalytics;
import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.retirement.RetirementEventFactory;

public final class PlatformTiersAnalyticsModule {
    public final PlatformTiersEventFactory providePlatformTiersBrazeEventFactory() {
        return new PlatformTiersEventFactory();
    }

    /**
     * The return type uses the full package name because the imported PlatformTiersEventFactory is
     * the Braze one.
     */
    public final com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory providePlatformTiersMixpanelEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlatformTiersEventFactory();
    }

    public final RetirementEventFactory provideRetirementEventFactory() {
        return new RetirementEventFactory();
    }

    public final PlanSelectionAnalytics providePlatformTiersAnalytics() {
        return new PlanSelectionAnalytics();
    }
}
