package com.velvomex.base.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OkHttpClientProvider implements Factory<okhttp3.x> {
  public static okhttp3.x provideOkHttpClient(NetworkModule instance,
      com.velvomex.client.strategy.StrategyProvider strategyProvider) {
    // Built from the strategy provider; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(strategyProvider));
  }
}
