/*
 * Sets the single Activity field of a LoaderPView from a Dagger Provider. injectMembers rejects a
 * null target and otherwise calls get on every injection; injectActivity makes the same assignment
 * statically but without the null check.
 */
package com.velvomex.mvp;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoaderPView_MembersInjector implements MembersInjector<LoaderPView> {
  private final Provider<Activity> activityProvider;

  /**
   * The assert only runs with assertions enabled; otherwise a null Provider is stored and fails on
   * the first injectMembers call.
   */
  public LoaderPView_MembersInjector(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<LoaderPView> create(Provider<Activity> activityProvider) {  
      return new LoaderPView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(LoaderPView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each injected loader holds whatever Activity the
    // Provider supplies at that moment.
    instance.activity = activityProvider.get();
  
  }

  public static void injectActivity(LoaderPView instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
