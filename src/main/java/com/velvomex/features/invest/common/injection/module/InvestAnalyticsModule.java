/*
 * Plain module whose three provider methods each build a new analytics event factory on every
 * call, with nothing cached, so callers never share an instance. The static provider classes in
 * this package delegate to these methods.
 */
package com.velvomex.features.invest.common.injection.module;

import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.portfolioscore.PortfolioScoreEventFactory;
import com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory;

/**
 * Provides the invest analytics event factories.
 **/
public final class InvestAnalyticsModule {

    public final InvestmentCardEventFactory provideInvestmentCardEventFactory() {
        return new InvestmentCardEventFactory();
    }

    public final PortfolioScoreEventFactory providePortfolioScoreEventFactory() {
        return new PortfolioScoreEventFactory();
    }

    public final InvestEventFactory provideInvestEventFactory() {
        return new InvestEventFactory();
    }
}
