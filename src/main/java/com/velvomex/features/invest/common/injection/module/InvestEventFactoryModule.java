package com.velvomex.features.invest.common.injection.module;

import com.velvomex.mobile.shared.analytics.sprig.invest.InvestEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for invest analytics events.
 **/
public abstract class InvestEventFactoryModule implements Factory {
    public static InvestEventFactory provideInvestEvents(InvestAnalyticsModule module) {
        // Same null check as the other providers.
        return Preconditions.checkNotNullFromProvides(module.provideInvestEventFactory());
    }
}
