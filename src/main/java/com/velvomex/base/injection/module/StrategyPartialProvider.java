/*
 * Builds a StrategyProvider from app settings, the raw interceptor List and proxy config through
 * NetworkModule.basicStrategy.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.utils.AppSettings;

import java.util.List;

public abstract class StrategyPartialProvider implements dagger.internal.Factory {

    public static StrategyProvider provideStrategy(NetworkModule networkModule,
            AppSettings appSettings,
            List interceptors, ProxyConfig proxyConfig) {
        // Unlike the two cache-based strategy providers, no CacheConfig is passed here, and a null
        // strategy throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                networkModule.basicStrategy(appSettings, interceptors, proxyConfig));
    }
}
