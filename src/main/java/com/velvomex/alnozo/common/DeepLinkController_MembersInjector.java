/*
 * Sets DeepLinkController's activity field from a Provider whenever injectMembers is called. The
 * static create method is how a component obtains this injector.
 */
package com.velvomex.alnozo.common;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkController_MembersInjector implements MembersInjector<DeepLinkController> {
  private final Provider<Activity> activityProvider;

  public DeepLinkController_MembersInjector(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<DeepLinkController> create(Provider<Activity> activityProvider) {
    return new DeepLinkController_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(DeepLinkController instance) {
    // A null instance fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances share an Activity depends on
    // that provider's scope.
    instance.activity = activityProvider.get();
  }
}
