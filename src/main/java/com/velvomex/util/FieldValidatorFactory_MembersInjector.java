/*
 * Fills the two injected fields of a FieldValidatorFactory from providers, taking a new value from
 * each provider on every injection. injectMembers sets both fields together, while each of the two
 * static helpers sets one field for cases where only that field needs injecting.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.datamanager.manifest.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class FieldValidatorFactory_MembersInjector implements MembersInjector<FieldValidatorFactory> {

  private final Provider<Context> contextProvider;
  private final Provider<ManifestManager> manifestManagerProvider;

  public FieldValidatorFactory_MembersInjector(Provider<Context> contextProvider,
      Provider<ManifestManager> manifestManagerProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<FieldValidatorFactory> create(Provider<Context> contextProvider,
      Provider<ManifestManager> manifestManagerProvider) {  
    return new FieldValidatorFactory_MembersInjector(contextProvider, manifestManagerProvider);
  }

  @Override
  public void injectMembers(FieldValidatorFactory instance) {  
    // Fails fast with a descriptive message before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Writes the context field without the null guard that injectMembers applies.
   */
  public static void injectContext(FieldValidatorFactory instance,
      Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }

  /**
   * Does the same for manifestManager and leaves context as it was.
   */
  public static void injectManifestManager(FieldValidatorFactory instance,
      Provider<ManifestManager> manifestManagerProvider) {  
    instance.manifestManager = manifestManagerProvider.get();
  }
}
