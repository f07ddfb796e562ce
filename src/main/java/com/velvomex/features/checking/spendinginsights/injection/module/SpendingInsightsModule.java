/*
 * Supplies a new SpendingInsightsEventFactory on each call to createSpendingInsightsEventFactory
 * and keeps no state between calls.
 */
package com.velvomex.features.checking.spendinginsights.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingInsightsEventFactory;

public final class SpendingInsightsModule {
    public final SpendingInsightsEventFactory createSpendingInsightsEventFactory() {
        return new SpendingInsightsEventFactory();
    }
}
