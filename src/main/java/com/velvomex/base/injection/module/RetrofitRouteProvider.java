/*
 * Turns the given OkHttpClient into a ClientEngine through NetworkModule.createClientEngine, and
 * throws a NullPointerException if it is null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;

public abstract class RetrofitRouteProvider implements dagger.internal.Factory {

    public static ClientEngine provideRetrofitRoute(
            NetworkModule networkModule, okhttp3.OkHttpClient strategyCacheClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createClientEngine(strategyCacheClient));
    }
}
