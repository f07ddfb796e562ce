/*
 * Static provider that asks the given BillingPeriodModule for the Mixpanel event factory and
 * passes it through checkNotNullFromProvides, which throws if the module returned null.
 */
package com.velvomex.features.billingperiod.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.billingperiod.BillingPeriodManagementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BillingPeriodMixpanelFactoryModule implements Factory {
    public static BillingPeriodManagementEventFactory provideMixpanelEventFactory(BillingPeriodModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMixpanelEventFactory());
    }
}
