/*
 * Static provider that gets a TipsEventFactory from the given TipsAnalyticsModule and runs it
 * through Dagger's null check.
 */
package com.velvomex.features.invest.tips.injection.module;

import com.velvomex.features.invest.tips.analytics.TipsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory for TipsAnalyticsModule.createTipsEventFactory.
public abstract class TipsEventFactoryProvider implements Factory {

    public static TipsEventFactory provideTipsEventFactory(TipsAnalyticsModule tipsAnalyticsModule) {
        // A null from the module throws here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(tipsAnalyticsModule.createTipsEventFactory());
    }
}
