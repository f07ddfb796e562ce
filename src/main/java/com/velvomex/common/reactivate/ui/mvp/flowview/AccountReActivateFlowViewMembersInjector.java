/*
 * Static setters that write the flow view's activity, flow presenter, fragment navigator and home
 * route factory into its fields. Each call overwrites one field with the given value.
 */
package com.velvomex.common.reactivate.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.common.reactivate.ui.mvp.flow.AccountReActivateFlowPresenter;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class AccountReActivateFlowViewMembersInjector implements MembersInjector {
   public static void injectActivity(AccountReActivateFlowView flowView, Activity activity) {
      flowView.activity = activity;
   }

   public static void injectFlow(AccountReActivateFlowView flowView, AccountReActivateFlowPresenter flow) {
      flowView.flow = flow;
   }

   /**
    * Despite the setter's name, the value kept is a FragmentNavigator, stored in
    * fragmentTransactionManager.
    */
   public static void injectActivityUtils(AccountReActivateFlowView flowView, FragmentNavigator fragmentTransactionManager) {
      flowView.fragmentTransactionManager = fragmentTransactionManager;
   }

   /**
    * The router setter takes a HomeRouteFactory and stores it in homeRouteFactory.
    */
   public static void injectRouter(AccountReActivateFlowView flowView, HomeRouteFactory homeRouteFactory) {
      flowView.homeRouteFactory = homeRouteFactory;
   }
}
