/*
 * Turns the given OkHttpClient into a ClientEngine through
 * NetworkModule.createClientEngineQuinary, and fails with a NullPointerException on a null result.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;

public abstract class RetrofitServiceProvider implements dagger.internal.Factory {

    public static ClientEngine provideRetrofitService(
            NetworkModule networkModule, okhttp3.OkHttpClient strategyOkHttpClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createClientEngineQuinary(strategyOkHttpClient));
    }
}
