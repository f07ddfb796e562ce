package com.velvomex.features.billingperiod.injection.module;

import com.velvomex.mobile.shared.analytics.braze.billingperiod.BillingPeriodManagementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only static use. It delegates to the module and returns the value returned by Preconditions.checkNotNullFromProvides.
 */
public abstract class BillingPeriodBrazeFactoryModule implements Factory {
    public static BillingPeriodManagementEventFactory provideBrazeEventFactory(BillingPeriodModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBrazeEventFactory());
    }
}
