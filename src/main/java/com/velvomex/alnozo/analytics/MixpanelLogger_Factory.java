/*
 * Builds MixpanelLogger instances for injection. It holds providers for the application Context
 * and the EnvironmentConfiguration. On each get() it pulls one of each and calls the constructor,
 * so get() itself creates a new logger every time.
 */
package com.velvomex.alnozo.analytics;

import android.content.Context;

import com.velvomex.util.EnvironmentConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelLogger_Factory implements Factory<MixpanelLogger> {
  private final Provider<Context> contextProvider;
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public MixpanelLogger_Factory(
      Provider<Context> contextProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // Both checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public MixpanelLogger get() {
    return new MixpanelLogger(
        contextProvider.get(), environmentConfigurationProvider.get());
  }

  public static Factory<MixpanelLogger> create(
      Provider<Context> contextProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new MixpanelLogger_Factory(contextProvider, environmentConfigurationProvider);
  }
}
