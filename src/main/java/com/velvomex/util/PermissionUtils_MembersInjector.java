/*
 * Assigns PermissionUtils.context from a Context provider, either through injectMembers, which
 * first rejects a null instance, or through the static injectContext, which writes the field
 * directly. The provider is queried on every injection, and the instance isPermissionGranted
 * relies on this field being set.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionUtils_MembersInjector implements MembersInjector<PermissionUtils> {
  private final Provider<Context> contextProvider;

  public PermissionUtils_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionUtils> create(Provider<Context> contextProvider) {
    return new PermissionUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(PermissionUtils instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
