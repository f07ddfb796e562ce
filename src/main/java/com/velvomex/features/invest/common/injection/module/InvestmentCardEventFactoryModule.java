/*
 * Static provider that delegates to InvestAnalyticsModule.provideInvestmentCardEventFactory and
 * rejects a null result through checkNotNullFromProvides, so each call yields a new, non-null
 * factory.
 */
package com.velvomex.features.invest.common.injection.module;

import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for investment card analytics events.
 **/
public abstract class InvestmentCardEventFactoryModule implements Factory {
    public static InvestmentCardEventFactory provideInvestmentCardEvents(InvestAnalyticsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideInvestmentCardEventFactory());
    }
}
