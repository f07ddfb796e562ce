/*
 * Static setters that write the injected router, route launcher and flow view straight into
 * MoneyMovementActivity's fields; they need field access, so this class sits in the activity's
 * package.
 */
package com.velvomex.flows.moneymovement.ui.activity;

import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;

import dagger.MembersInjector;

public abstract class MoneyMovementActivityMembersInjector implements MembersInjector {
  /**
   * Each setter overwrites its field with no null check.
   */
  public static void injectCheckingRouter(MoneyMovementActivity instance, RouteLauncher checkingRouter) {
    instance.checkingRouter = checkingRouter;
  }

  public static void injectFlowView(MoneyMovementActivity instance, MoneyMovementFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectRouter(MoneyMovementActivity instance, AppRouter router) {
    instance.router = router;
  }
}
