/*
 * Wraps the given OkHttpClient in a ClientEngine via NetworkModule.createClientEngineQuaternary. A
 * null engine throws a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;

public abstract class RetrofitApiProvider implements dagger.internal.Factory {

    public static ClientEngine provideRetrofitApi(
            NetworkModule networkModule, okhttp3.OkHttpClient alternateOkHttpClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createClientEngineQuaternary(alternateOkHttpClient));
    }
}
