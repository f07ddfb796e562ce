/*
 * Fills an ActivityLauncher's activity field from a Provider, either through injectMembers, which
 * rejects a null target, or through the static injectActivity helper, which sets the field without
 * that check.
 */
package com.velvomex.alnozo.common;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLauncher_MembersInjector implements MembersInjector<ActivityLauncher> {
    private final Provider<Activity> activityProvider;

    public ActivityLauncher_MembersInjector(Provider<Activity> activityProvider) {  
      assert activityProvider != null;
      this.activityProvider = activityProvider;
    }

    public static MembersInjector<ActivityLauncher> create(Provider<Activity> activityProvider) {  
      return new ActivityLauncher_MembersInjector(activityProvider);
    }

    @Override
    public void injectMembers(ActivityLauncher instance) {  
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // The provider is asked on every call, so injecting the same launcher twice assigns whatever
      // Activity the provider returns at that moment.
      instance.activity = activityProvider.get();
    }
    
    public static void injectActivity(ActivityLauncher instance, Provider<Activity> activityProvider) {
      instance.activity = activityProvider.get();
    }
}
