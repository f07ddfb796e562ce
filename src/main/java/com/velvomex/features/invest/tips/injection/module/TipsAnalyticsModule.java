/*
 * Module with one method that builds a new TipsEventFactory on every call and keeps no state.
 */
package com.velvomex.features.invest.tips.injection.module;

import com.velvomex.features.invest.tips.analytics.TipsEventFactory;

public final class TipsAnalyticsModule {

    public final TipsEventFactory createTipsEventFactory() {
        return new TipsEventFactory();
    }
}
