/*
 * Builds a StrategyProvider via NetworkModule.clientStrategy from settings, interceptor configs
 * and a proxy config, with no authenticator or cache. The class shares its simple name with the
 * returned type, so that type must stay fully qualified.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.okhttp.interceptor.InterceptorConfig;
import com.velvomex.client.strategy.models.ProxyConfig;
import com.velvomex.utils.AppSettings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StrategyProvider implements Factory<com.velvomex.client.strategy.StrategyProvider> {
  public static com.velvomex.client.strategy.StrategyProvider provideStrategy(
      NetworkModule instance, AppSettings appSettings, List<InterceptorConfig> interceptors,
      ProxyConfig proxyConfig) {
    return Preconditions.checkNotNullFromProvides(instance.clientStrategy(appSettings, interceptors, proxyConfig));
  }
}
