/*
 * Builds the HttpClientRegistry from two OkHttpClient instances via
 * NetworkModule.globalDataManager. Both arguments share one type, so only their position tells
 * them apart.
 */
package com.velvomex.base.injection.module;

import com.velvomex.datamanager.global.HttpClientRegistry;

public abstract class GlobalDataManagerProvider implements dagger.internal.Factory {

    public static HttpClientRegistry provideGlobalDataManager(
            NetworkModule networkModule, okhttp3.OkHttpClient strategyOkHttpClient,
            okhttp3.OkHttpClient strategyAlternateOkHttpClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule
                .globalDataManager(strategyOkHttpClient, strategyAlternateOkHttpClient));
    }
}
