/*
 * Fills the PagesFactory context field from a Context provider. Instance injection rejects a null
 * target; the static helper writes the field directly.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagesFactory_MembersInjector implements MembersInjector<PagesFactory> {
  private final Provider<Context> contextProvider;

  public PagesFactory_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PagesFactory> create(Provider<Context> contextProvider) {
    return new PagesFactory_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PagesFactory instance) {
    // Fails early with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Has no explicit null check; a null instance fails at the field write with a
   * NullPointerException.
   */
  public static void injectContext(PagesFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
