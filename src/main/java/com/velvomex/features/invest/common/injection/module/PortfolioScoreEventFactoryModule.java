/*
 * Static provider that delegates to InvestAnalyticsModule.providePortfolioScoreEventFactory and
 * rejects a null result through checkNotNullFromProvides, so each call yields a new, non-null
 * factory.
 */
package com.velvomex.features.invest.common.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for portfolio score analytics events.
 **/
public abstract class PortfolioScoreEventFactoryModule implements Factory {
    public static PortfolioScoreEventFactory providePortfolioScoreEvents(InvestAnalyticsModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePortfolioScoreEventFactory());
    }
}
