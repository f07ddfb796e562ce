/*
 * Wraps the OkHttpClient in a ClientEngine via NetworkModule.createClientEngineTertiary; the
 * client providers take this type. A null result throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitClientProvider implements Factory<ClientEngine> {
  public static ClientEngine provideRetrofitClient(NetworkModule instance, okhttp3.OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.createClientEngineTertiary(okHttpClient));
  }
}
