/*
 * Fills the activity field of an AvatarBottomSheetPView from a provider, either via injectMembers
 * or via the static injectActivity. Each call takes a new value from the provider.
 */
package com.velvomex.mvp;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarBottomSheetPView_MembersInjector
    implements MembersInjector<AvatarBottomSheetPView> {
  private final Provider<Activity> activityProvider;

  public AvatarBottomSheetPView_MembersInjector(Provider<Activity> activityProvider) {  
    // This check is an assert, so it only runs when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AvatarBottomSheetPView> create(Provider<Activity> activityProvider) {  
    return new AvatarBottomSheetPView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(AvatarBottomSheetPView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      AvatarBottomSheetPView instance, Provider<Activity> activityProvider) {  
    instance.activity = activityProvider.get();
  }
}
