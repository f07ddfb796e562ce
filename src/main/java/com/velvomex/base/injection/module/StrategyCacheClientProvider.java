/*
 * Turns a StrategyProvider into an OkHttpClient through NetworkModule.createOkHttpClientPlain, and
 * throws a NullPointerException if the client is null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;

public abstract class StrategyCacheClientProvider implements dagger.internal.Factory {

    public static okhttp3.OkHttpClient provideStrategyCacheClient(
            NetworkModule networkModule,
            StrategyProvider strategy) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClientPlain(strategy));
    }
}
