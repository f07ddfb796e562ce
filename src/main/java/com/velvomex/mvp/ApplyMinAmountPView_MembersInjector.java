/*
 * Sets the activity field of an ApplyMinAmountPView from a provider, either through injectMembers
 * or through the static injectActivity. Each call pulls a fresh value from the provider.
 */
package com.velvomex.mvp;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMinAmountPView_MembersInjector
    implements MembersInjector<ApplyMinAmountPView> {
  private final Provider<Activity> activityProvider;

  public ApplyMinAmountPView_MembersInjector(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ApplyMinAmountPView> create(Provider<Activity> activityProvider) {  
    return new ApplyMinAmountPView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ApplyMinAmountPView instance) {  
    // A null instance is rejected here with an explicit message; the static helper below skips
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      ApplyMinAmountPView instance, Provider<Activity> activityProvider) {  
    instance.activity = activityProvider.get();
  }
}
