/*
 * Builds UserPreferences through PreferenceModule each time get() is called, first resolving a
 * Context from the injected provider and passing it in; a null result becomes a
 * NullPointerException.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;
import com.velvomex.alnozo.common.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Supplies the UserPreferences from PreferenceModule. */
public final class PreferenceModule_ProvidesUserPreferencesFactory
    implements Factory<UserPreferences> {
  private final PreferenceModule module;
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesUserPreferencesFactory(PreferenceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert runs only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // The Context is fetched per call, not once in the constructor, so each get() sees whatever
    // Context the provider supplies at that moment.
    return Preconditions.checkNotNull(
        module.providesUserPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesUserPreferencesFactory(module, contextProvider);
  }
}
