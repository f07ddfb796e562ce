/*
 * Assigns the poison pill activity's update manager, event logger and router fields, with one
 * static method for each. Each method is a plain field write with no null check, and a repeated
 * call replaces the earlier value.
 */
package com.velvomex.features.poisonpill.ui.activity;

import com.velvomex.features.inappupdate.manager.InAppUpdateManager;
import com.velvomex.features.poisonpill.analytics.PoisonPillEventLogger;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class PoisonPillActivityMembersInjector implements MembersInjector<PoisonPillActivity> {
  public static void injectUpdateManager(PoisonPillActivity instance, InAppUpdateManager updateManager) {
    instance.inAppUpdateManager = updateManager;
  }

  public static void injectAnalytics(PoisonPillActivity instance, PoisonPillEventLogger analytics) {
    instance.poisonPillEventLogger = analytics;
  }

  public static void injectRouter(PoisonPillActivity instance, AppRouter router) {
    instance.router = router;
  }
}
