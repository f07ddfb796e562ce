/*
 * Turns a StrategyProvider into an OkHttpClient through NetworkModule.createOkHttpClientDefault,
 * and rejects a null client with a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;

public abstract class StrategyOkHttpClientProvider implements dagger.internal.Factory {

    public static okhttp3.OkHttpClient provideStrategyOkHttpClient(NetworkModule networkModule,
            StrategyProvider strategy) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClientDefault(strategy));
    }
}
