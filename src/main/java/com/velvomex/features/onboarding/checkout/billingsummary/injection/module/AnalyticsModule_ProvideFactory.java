package com.velvomex.features.onboarding.checkout.billingsummary.injection.module;

import androidx.annotation.NonNull;

import com.velvomex.features.onboarding.checkout.billingsummary.analytics.BillingSummaryAnalytics;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class AnalyticsModule_ProvideFactory implements Factory {
    /**
     * Static entry point that calls provideAnalytics on the given module and passes the result
     * through i.d.
     */
    public static @NonNull BillingSummaryAnalytics provideAnalytics(
            @NonNull AnalyticsModule instance) {
        return i.d(instance.provideAnalytics());
    }
}
