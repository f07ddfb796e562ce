/*
 * Builds a StrategyProvider through NetworkModule.replayStrategy from settings, an
 * okhttp3.Authenticator, the interceptor config list, a CacheConfig and a ProxyConfig. Compared
 * with StrategyProvider it adds the authenticator and cache. Its result is the input
 * OkHttpClientProvider needs.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.strategy.models.CacheConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.utils.AppSettings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StrategyOptionsProvider implements Factory<com.velvomex.client.strategy.StrategyProvider> {
  public static com.velvomex.client.strategy.StrategyProvider provideStrategyOptions(
      NetworkModule instance, AppSettings appSettings, okhttp3.Authenticator authenticator,
      List<com.velvomex.client.okhttp.interceptor.InterceptorConfig> interceptors, CacheConfig cache, ProxyConfig proxyConfig) {
    return Preconditions.checkNotNullFromProvides(instance.replayStrategy(appSettings, authenticator, interceptors, cache, proxyConfig));
  }
}
