/*
 * Wraps the given OkHttpClient in a ClientEngine via NetworkModule.createClientEngineSecondary,
 * and rejects a null engine with a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;

public abstract class RetrofitGatewayProvider implements dagger.internal.Factory {

    public static ClientEngine provideRetrofitGateway(
            NetworkModule networkModule, okhttp3.OkHttpClient cacheStrategyClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createClientEngineSecondary(cacheStrategyClient));
    }
}
