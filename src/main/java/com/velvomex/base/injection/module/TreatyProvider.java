/*
 * Asks ChuckerTreatyModule.provideTreatyManager for the TreatyInterceptor built from a
 * TreatyConfigurationProvider; the interceptor list providers take this type. A null result throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.integration.TreatyConfigurationProvider;
import com.velvomex.treaty.TreatyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TreatyProvider implements Factory<TreatyInterceptor> {
  public static TreatyInterceptor provideTreaty(ChuckerTreatyModule instance,
      TreatyConfigurationProvider configurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTreatyManager(configurationProvider));
  }
}
