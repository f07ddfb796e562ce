/*
 * Builds a StrategyProvider from app settings, the raw interceptor List, cache config and proxy
 * config through NetworkModule.createStrategyWithCache.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;
import com.velvomex.client.strategy.models.CacheConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.utils.AppSettings;

import java.util.List;

public abstract class StrategyWithCacheProvider implements dagger.internal.Factory {

    public static StrategyProvider provideStrategy(NetworkModule networkModule,
            AppSettings appSettings, List interceptors,
            CacheConfig cacheConfig, ProxyConfig proxyConfig) {
        // StrategyAlternateProvider forwards these same four arguments to
        // createStrategyWithCacheOnly instead, and here a null strategy throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule
                .createStrategyWithCache(appSettings, interceptors, cacheConfig, proxyConfig));
    }
}
