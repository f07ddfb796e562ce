/*
 * Adapts NetworkModule.provideStashApi to Dagger's Factory interface. It keeps the module plus
 * providers for the HTTP client, Gson converter, RxJava adapter and environment configuration, and
 * on each get resolves them in that order and lets the module build the Retrofit StashApi proxy.
 * No result is kept here, so repeated get calls produce new proxies; the static proxy method
 * offers the same build for callers that already hold the four values.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideStashApiFactory
    implements Factory<StashApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private final Provider<RxJavaCallAdapterFactory> rxFactoryProvider;
  /**
   * Supplies the configuration whose base URL the module hands to Retrofit, read afresh on every
   * get.
   */
  private final Provider<EnvironmentConfiguration> configurationProvider;

  public NetworkModule_ProvideStashApiFactory(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxFactoryProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider fails later with a
    // NullPointerException from get.
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert gsonConverterFactoryProvider != null;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    assert rxFactoryProvider != null;
    this.rxFactoryProvider = rxFactoryProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StashApi get() {  
    // A null StashApi throws NullPointerException with the message below rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(
        module.provideStashApi(
            httpClientProvider.get(), gsonConverterFactoryProvider.get(), rxFactoryProvider.get(), configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StashApi> create(
      NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> rxFactoryProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {
    return new NetworkModule_ProvideStashApiFactory(
        module, httpClientProvider, gsonConverterFactoryProvider, rxFactoryProvider, configurationProvider);
  }

  /**
   * Skips the providers and the null check, passing the caller's values straight to the module.
   */
  public static StashApi proxyProvideStashApi(
      NetworkModule instance,
      OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJavaCallAdapterFactory rxFactory,
      EnvironmentConfiguration configuration) {
    return instance.provideStashApi(httpClient, gsonConverterFactory, rxFactory, configuration);
  }
}
