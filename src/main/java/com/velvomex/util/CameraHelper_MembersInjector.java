/*
 * Dagger members injector for CameraHelper. It holds a Provider of Context and writes a value from
 * it into the instance's context field, through either injectMembers or the static injectContext
 * helper.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraHelper_MembersInjector implements MembersInjector<CameraHelper> {
  private final Provider<Context> contextProvider;

  public CameraHelper_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CameraHelper> create(Provider<Context> contextProvider) {  
      return new CameraHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CameraHelper instance) {  
    // Only injectMembers rejects null up front; injectContext would fail on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(CameraHelper instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
