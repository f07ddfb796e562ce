/*
 * Connects NetworkModule.provideHttpClient to Dagger: the factory stores the module and one
 * Provider per parameter, and get resolves all five before asking the module to build an
 * OkHttpClient. Because get keeps no result, each call builds a separate client. create returns
 * the factory, while the static proxy calls the module with values that are already resolved.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.api.StashCacheInterceptor;
import com.velvomex.alnozo.api.StashInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<StashInterceptor> stashInterceptorProvider;
  private final Provider<StashCacheInterceptor> cacheInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<StashInterceptor> stashInterceptorProvider,
      Provider<StashCacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {  
    // Each assert runs only with assertions enabled; without them a null provider goes unnoticed
    // until get dereferences it.
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert stashInterceptorProvider != null;
    this.stashInterceptorProvider = stashInterceptorProvider;
    assert cacheInterceptorProvider != null;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert certificatePinnerProvider != null;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Providers are read in argument order, logging interceptor first and certificate pinner last,
    // so their own construction happens before the client is built; a null client throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHttpClient(
            loggingInterceptorProvider.get(), stashInterceptorProvider.get(), cacheInterceptorProvider.get(), cacheProvider.get(), certificatePinnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<StashInterceptor> stashInterceptorProvider,
      Provider<StashCacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new NetworkModule_ProvideHttpClientFactory(
        module, loggingInterceptorProvider, stashInterceptorProvider, cacheInterceptorProvider, cacheProvider, certificatePinnerProvider);
  }

  /**
   * Takes resolved values directly and returns the module's client without the null check.
   */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      StashInterceptor stashInterceptor,
      StashCacheInterceptor cacheInterceptor,
      Cache cache,
      CertificatePinner certificatePinner) {
    return instance.provideHttpClient(loggingInterceptor, stashInterceptor, cacheInterceptor, cache, certificatePinner);
  }
}
