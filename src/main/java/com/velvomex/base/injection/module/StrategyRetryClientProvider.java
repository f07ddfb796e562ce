/*
 * Turns a StrategyProvider into an OkHttpClient through NetworkModule.createOkHttpClientFallback,
 * and throws a NullPointerException on a null result.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;

public abstract class StrategyRetryClientProvider implements dagger.internal.Factory {

    public static okhttp3.OkHttpClient provideStrategyRetryClient(
            NetworkModule networkModule, StrategyProvider strategy) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClientFallback(strategy));
    }
}
