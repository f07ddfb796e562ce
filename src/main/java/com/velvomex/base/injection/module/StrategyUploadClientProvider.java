/*
 * Turns a StrategyProvider into an OkHttpClient through NetworkModule.createOkHttpClientAlt, and
 * fails with a NullPointerException if it is null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.StrategyProvider;

public abstract class StrategyUploadClientProvider implements dagger.internal.Factory {

    public static okhttp3.OkHttpClient provideStrategyUploadClient(
            NetworkModule networkModule, StrategyProvider strategy) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClientAlt(strategy));
    }
}
