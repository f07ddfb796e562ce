/*
 * Assigns a SnackbarStyleFactory's context field from a provider, calling the provider once per
 * injection.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnackbarStyleFactory_MembersInjector
    implements MembersInjector<SnackbarStyleFactory> {
  private final Provider<Context> contextProvider;

  public SnackbarStyleFactory_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SnackbarStyleFactory> create(Provider<Context> contextProvider) {
    return new SnackbarStyleFactory_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SnackbarStyleFactory instance) {
    // A null instance is rejected with a NullPointerException carrying an explicit message, before
    // the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Static form of the same assignment, without the explicit null check.
   */
  public static void injectContext(
      SnackbarStyleFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
