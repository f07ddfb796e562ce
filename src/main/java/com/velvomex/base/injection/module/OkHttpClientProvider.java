/*
 * Holds two provideOkHttpClient overloads told apart by module type. The NetworkModule one turns a
 * StrategyProvider into the OkHttpClient, and the InterceptorRepositoryModule one yields one
 * okhttp3.Interceptor. Both throw on a null result.
 */
package com.velvomex.base.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OkHttpClientProvider implements Factory<okhttp3.OkHttpClient> {
  public static okhttp3.OkHttpClient provideOkHttpClient(NetworkModule instance,
      com.velvomex.client.strategy.StrategyProvider strategyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(strategyProvider));
  }

    public static okhttp3.Interceptor provideOkHttpClient(InterceptorRepositoryModule authClientModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(authClientModule.provideInterceptor());
    }
}
