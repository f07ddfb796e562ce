/*
 * Asks NetworkModule.httpCache for a CacheConfig built from the Android Context;
 * StrategyOptionsProvider takes this type. A null result throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import android.content.Context;

import com.velvomex.client.strategy.models.CacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StrategyModelProvider implements Factory<CacheConfig> {
  public static CacheConfig provideStrategyModel(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.httpCache(context));
  }
}
