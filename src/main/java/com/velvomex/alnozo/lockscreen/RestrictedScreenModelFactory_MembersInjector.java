/*
 * Sets the Context field of a RestrictedScreenModelFactory from a provider. injectMembers uses the
 * stored provider and null-checks the instance. The static injectMContext helper takes its own
 * provider and skips that check.
 */
package com.velvomex.alnozo.lockscreen;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestrictedScreenModelFactory_MembersInjector implements MembersInjector<RestrictedScreenModelFactory> {
  private final Provider<Context> mContextProvider;

  public RestrictedScreenModelFactory_MembersInjector(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<RestrictedScreenModelFactory> create(Provider<Context> mContextProvider) {
    return new RestrictedScreenModelFactory_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(RestrictedScreenModelFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, not once at construction.
    instance.mContext = mContextProvider.get();
  }

  public static void injectMContext(RestrictedScreenModelFactory instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
