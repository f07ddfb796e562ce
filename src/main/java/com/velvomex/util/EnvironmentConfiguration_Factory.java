/*
 * Creates EnvironmentConfiguration for dependency injection by taking a Context and a
 * MyPreferences from their providers and passing them to the constructor, which loads all settings
 * at once. Each get() builds a new instance and so re-reads the stored environment.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.common.MyPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class EnvironmentConfiguration_Factory implements Factory<EnvironmentConfiguration> {

  private final Provider<Context> contextProvider;
  private final Provider<MyPreferences> myPreferencesProvider;

  public EnvironmentConfiguration_Factory(Provider<Context> contextProvider,
      Provider<MyPreferences> myPreferencesProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myPreferencesProvider != null;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public EnvironmentConfiguration get() {  
    return new EnvironmentConfiguration(contextProvider.get(), myPreferencesProvider.get());
  }

  public static Factory<EnvironmentConfiguration> create(Provider<Context> contextProvider,
      Provider<MyPreferences> myPreferencesProvider) {  
    return new EnvironmentConfiguration_Factory(contextProvider, myPreferencesProvider);
  }
}
