/*
 * Obtains the RxJavaCallAdapterFactory from NetworkModule each time get() is called, and turns a
 * null result into a NullPointerException.
 */
package com.velvomex.alnozo.injection;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the RxJavaCallAdapterFactory from NetworkModule. */
public final class NetworkModule_ProvideRxJavaCallAdapterFactoryFactory
    implements Factory<RxJavaCallAdapterFactory> {
  private final NetworkModule module;

  /**
   * The assert only checks when assertions are enabled; otherwise a null module is stored and
   * fails on the first get().
   */
  public NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    return Preconditions.checkNotNull(
        module.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJavaCallAdapterFactory> create(NetworkModule module) {
    return new NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }
}
