/*
 * Sets the two @Inject fields of GlossaryViewModelFactory from providers. injectMembers fills both
 * fields, while each static helper fills one. The providers are stored at construction and asked
 * for a value on every injection rather than once.
 */
package com.velvomex.alnozo.glossary;

import android.content.Context;

import com.velvomex.alnozo.api.service.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryViewModelFactory_MembersInjector implements MembersInjector<GlossaryViewModelFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<ManifestManager> manifestManagerProvider;

  /**
   * These asserts catch null providers only when assertions are enabled. Otherwise a null provider
   * fails later, in injectMembers.
   */
  public GlossaryViewModelFactory_MembersInjector(Provider<Context> contextProvider, Provider<ManifestManager> manifestManagerProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<GlossaryViewModelFactory> create(Provider<Context> contextProvider, Provider<ManifestManager> manifestManagerProvider) {
    return new GlossaryViewModelFactory_MembersInjector(contextProvider, manifestManagerProvider);
  }

  @Override
  public void injectMembers(GlossaryViewModelFactory instance) {
    // A null target fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
  }
  
  /**
   * Sets only the context and leaves manifestManager as it was.
   */
  public static void injectContext(GlossaryViewModelFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
  
  public static void injectManifestManager(GlossaryViewModelFactory instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }
}
