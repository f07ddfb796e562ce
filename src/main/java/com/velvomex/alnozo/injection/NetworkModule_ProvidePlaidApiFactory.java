/*
 * Adapts NetworkModule.providePlaidApi to Dagger's Factory interface, resolving an OkHttpClient
 * and an RxJavaCallAdapterFactory from stored providers on each get. Since get keeps no instance,
 * every call has the module build a new Retrofit service proxy.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.api.PlaidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class NetworkModule_ProvidePlaidApiFactory
    implements Factory<PlaidApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<RxJavaCallAdapterFactory> rxFactoryProvider;

  public NetworkModule_ProvidePlaidApiFactory(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RxJavaCallAdapterFactory> rxFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert rxFactoryProvider != null;
    this.rxFactoryProvider = rxFactoryProvider;
  }

  @Override
  public PlaidApi get() {  
    // The client provider is read before the adapter provider; a null PlaidApi throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePlaidApi(httpClientProvider.get(), rxFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaidApi> create(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RxJavaCallAdapterFactory> rxFactoryProvider) {
    return new NetworkModule_ProvidePlaidApiFactory(module, httpClientProvider, rxFactoryProvider);
  }

  /**
   * Calls the module with values the caller already holds, skipping the null check in get.
   */
  public static PlaidApi proxyProvidePlaidApi(
      NetworkModule instance, OkHttpClient httpClient, RxJavaCallAdapterFactory rxFactory) {
    return instance.providePlaidApi(httpClient, rxFactory);
  }
}
