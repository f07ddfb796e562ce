/*
 * Assigns the Context of an AvatarUtils from a provider. injectMembers throws on a null instance
 * before assigning, while injectContext assigns without that check.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarUtils_MembersInjector implements MembersInjector<AvatarUtils> {
  private final Provider<Context> contextProvider;

  public AvatarUtils_MembersInjector(Provider<Context> contextProvider) {  
    // The assert checks the provider only under enabled assertions.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AvatarUtils> create(Provider<Context> contextProvider) {  
      return new AvatarUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AvatarUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(AvatarUtils instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
