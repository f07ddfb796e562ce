/*
 * Builds the OkHttp Cache through NetworkModule each time get() is called, and turns a null Cache
 * into a NullPointerException.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Supplies the Cache from NetworkModule. */
public final class NetworkModule_ProvideCacheFactory
    implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is taken from contextProvider before provideCache runs, so a failure to resolve
    // the Context shows up here, ahead of any cache work.
    return Preconditions.checkNotNull(
        module.provideCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }
}
