/*
 * Sets the application Context on a DeviceInfo, taking a value from the provider at every
 * injection rather than keeping one.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class DeviceInfo_MembersInjector implements MembersInjector<DeviceInfo> {

  private final Provider<Context> contextProvider;

  public DeviceInfo_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceInfo> create(Provider<Context> contextProvider) {  
    return new DeviceInfo_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DeviceInfo instance) {  
    // Rejects null explicitly, so the failure carries a clear message instead of appearing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Static variant that injects only the context field; it skips the null guard.
   */
  public static void injectContext(DeviceInfo instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
