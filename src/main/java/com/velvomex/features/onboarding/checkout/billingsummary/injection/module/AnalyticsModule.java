/*
 * Supplies billing summary analytics; each provideAnalytics call builds a new
 * BillingSummaryAnalytics instance.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.injection.module;

import com.velvomex.features.onboarding.checkout.billingsummary.analytics.BillingSummaryAnalytics;

public final class AnalyticsModule {

    public BillingSummaryAnalytics provideAnalytics() {
        return new BillingSummaryAnalytics();
    }

}
