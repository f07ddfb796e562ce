/*
 * Supplies a new PortfolioEventFactory on every call to providePortfolioEventFactory; the module
 * itself holds no state.
 */
package com.velvomex.features.invest.portfolio.injection.module;

import com.velvomex.mobile.shared.analytics.braze.portfolio.PortfolioEventFactory;

public final class PortfolioEventFactoryModule {
    public final PortfolioEventFactory providePortfolioEventFactory() {
        return new PortfolioEventFactory();
    }
}
