/*
 * Builds a StrategyProvider from app settings, the raw interceptor List, cache config and proxy
 * config through NetworkModule.createStrategyWithCacheOnly.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;
import com.velvomex.client.strategy.models.CacheConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.utils.AppSettings;

import java.util.List;

public abstract class StrategyAlternateProvider implements dagger.internal.Factory {

    public static StrategyProvider provideStrategy(NetworkModule networkModule,
            AppSettings appSettings, List interceptors,
            CacheConfig cacheConfig, ProxyConfig proxyConfig) {
        // StrategyWithCacheProvider takes the same four arguments but calls
        // createStrategyWithCache, so the two differ only in which NetworkModule method runs.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule
                .createStrategyWithCacheOnly(appSettings, interceptors, cacheConfig, proxyConfig));
    }
}
