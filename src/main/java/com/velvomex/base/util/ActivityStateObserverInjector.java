/*
 * Dagger members-injection helpers for ActivityStateObserver. Two of them set fields, and the
 * third subscribes the observer to a lifecycle handler.
 */
package com.velvomex.base.util;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.ui.activity.util.SessionTimer;

import dagger.MembersInjector;

public abstract class ActivityStateObserverInjector implements MembersInjector<ActivityStateObserver> {

  public static void injectActivityHelper(ActivityStateObserver instance,
      SessionTimer activityHelper) {
    instance.activityHelper = activityHelper;
  }

  public static void injectUserManager(ActivityStateObserver instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLifecycle(ActivityStateObserver instance,
      ActivityLifecycleHandler activityLifecycle) {
    // Subscribing starts calls into activityHelper, so this should follow injectActivityHelper; an
    // event handled earlier would find the timer field still null.
    instance.subscribe(activityLifecycle);
  }
}
