/*
 * Gives a ManifestStorage its Android Context by writing the context field directly from a
 * provider. This happens either through injectMembers on an instance built elsewhere or through
 * the static injectContext helper.
 */
package com.velvomex.alnozo.api.service;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManifestStorage_MembersInjector implements MembersInjector<ManifestStorage> {
  private final Provider<Context> contextProvider;

  public ManifestStorage_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ManifestStorage> create(Provider<Context> contextProvider) {  
    return new ManifestStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ManifestStorage instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether two instances share one Context
    // depends on how the provider is bound.
    instance.context = contextProvider.get();
  }

  public static void injectContext(ManifestStorage instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
