/*
 * Adapts PreferenceModule.providesPreferenceManager to Dagger's Factory interface, reading a
 * Context from its Provider on each get and passing it to the module. get keeps nothing, so each
 * call yields a new PreferenceManager.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;

import com.velvomex.alnozo.common.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesPreferenceManagerFactory
    implements Factory<PreferenceManager> {
  private final PreferenceModule module;
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesPreferenceManagerFactory(
      PreferenceModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {  
    // A null PreferenceManager throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPreferenceManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceManager> create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesPreferenceManagerFactory(module, contextProvider);
  }

  /**
   * For callers that already hold a Context; no null check is applied to the result.
   */
  public static PreferenceManager proxyProvidesPreferenceManager(
      PreferenceModule instance, Context context) {
    return instance.providesPreferenceManager(context);
  }
}
