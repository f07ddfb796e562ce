package com.velvomex.features.invest.portfolio.injection.module;

import com.velvomex.mobile.shared.analytics.braze.portfolio.PortfolioEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PortfolioEventFactoryProvider implements Factory {
    public static PortfolioEventFactory provide(PortfolioEventFactoryModule instance) {
        // The module's result goes through Preconditions.checkNotNullFromProvides. This class holds no state of its
        // own.
        return Preconditions.checkNotNullFromProvides(instance.providePortfolioEventFactory());
    }
}
