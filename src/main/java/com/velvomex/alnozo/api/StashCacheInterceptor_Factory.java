/*
 * Dagger factory that builds a fresh StashCacheInterceptor on every get(). It has no state, so
 * create() always hands out one shared factory instance.
 */
package com.velvomex.alnozo.api;

import dagger.internal.Factory;

public final class StashCacheInterceptor_Factory implements Factory<StashCacheInterceptor> {
  private static final StashCacheInterceptor_Factory INSTANCE =
      new StashCacheInterceptor_Factory();

  @Override
  public StashCacheInterceptor get() {
    return new StashCacheInterceptor();
  }

  public static Factory<StashCacheInterceptor> create() {
    return INSTANCE;
  }
}
