/*
 * Supplies the Braze and Mixpanel billing-period event factories, a new instance per call; the
 * classes share a simple name, so the Mixpanel one is written fully qualified.
 */
package com.velvomex.features.billingperiod.injection.module;

import com.velvomex.mobile.shared.analytics.braze.billingperiod.BillingPeriodManagementEventFactory;

public final class BillingPeriodModule {

    public BillingPeriodManagementEventFactory provideBrazeEventFactory() {
        return new BillingPeriodManagementEventFactory();
    }

    public com.velvomex.mobile.shared.analytics.mixpanel.billingperiod.BillingPeriodManagementEventFactory provideMixpanelEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.billingperiod.BillingPeriodManagementEventFactory();
    }
}
