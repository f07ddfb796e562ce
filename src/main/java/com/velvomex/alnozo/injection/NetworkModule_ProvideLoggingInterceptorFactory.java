/*
 * Obtains an HttpLoggingInterceptor from NetworkModule each time get() is called, and turns a null
 * result into a NullPointerException.
 */
package com.velvomex.alnozo.injection;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the HttpLoggingInterceptor from NetworkModule. */
public final class NetworkModule_ProvideLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is stored between calls: each get() asks the module again, so any reuse of one
    // interceptor is up to provideLoggingInterceptor.
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }
}
