package com.velvomex.features.onboarding.checkout.billingsummary.injection.module;

import androidx.annotation.NonNull;

import com.velvomex.features.onboarding.checkout.billingsummary.analytics.BillingSummaryAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideFactory implements Factory {
    /**
     * Static entry point that calls provideAnalytics on the given module and passes the result
     * through Preconditions.checkNotNullFromProvides.
     */
    public static @NonNull BillingSummaryAnalytics provideAnalytics(
            @NonNull AnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
    }
}
