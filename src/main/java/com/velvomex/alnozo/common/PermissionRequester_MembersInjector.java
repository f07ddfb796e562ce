/*
 * Fills a PermissionRequester's activity field from the activity provider. injectMembers is the
 * path the factory uses after construction, and injectActivity does the same assignment with a
 * provider the caller passes in.
 */
package com.velvomex.alnozo.common;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRequester_MembersInjector implements MembersInjector<PermissionRequester> {
  private final Provider<Activity> activityProvider;

  public PermissionRequester_MembersInjector(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PermissionRequester> create(Provider<Activity> activityProvider) {  
      return new PermissionRequester_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(PermissionRequester instance) {  
    // Null instances are rejected with a clear message here, while injectActivity has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so each instance gets whatever activity the
    // provider supplies at that moment.
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(PermissionRequester instance, Provider<Activity> activityProvider) {  
    instance.activity = activityProvider.get();
  }
}
