/*
 * Supplies the NetworkModule certificate pinner through Dagger's Factory interface: get reads an
 * EnvironmentConfiguration from its Provider and passes it to provideCertificatePinner. get keeps
 * nothing, so each call builds a new pinner from the configuration it receives.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.util.EnvironmentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory
    implements Factory<CertificatePinner> {
  private final NetworkModule module;
  private final Provider<EnvironmentConfiguration> configurationProvider;

  public NetworkModule_ProvideCertificatePinnerFactory(
      NetworkModule module, Provider<EnvironmentConfiguration> configurationProvider) {  
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CertificatePinner get() {  
    // A null pinner throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCertificatePinner(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificatePinner> create(
      NetworkModule module, Provider<EnvironmentConfiguration> configurationProvider) {
    return new NetworkModule_ProvideCertificatePinnerFactory(module, configurationProvider);
  }

  /**
   * Calls the module with a configuration the caller already resolved, skipping the null check.
   */
  public static CertificatePinner proxyProvideCertificatePinner(
      NetworkModule instance, EnvironmentConfiguration configuration) {
    return instance.provideCertificatePinner(configuration);
  }
}
