/*
 * Static setters that put each dependency directly into a field of an existing HomeFlowNavigator:
 * the host activity, an appetizer URI builder, a route launcher, the HomeFlow, the app router and
 * a transaction id route mapper. Each one assigns without checks, so nulls are stored and repeated
 * calls overwrite.
 */
package com.velvomex.features.checking.home.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder;
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;

public abstract class HomeFlowViewMembersInjector implements dagger.MembersInjector {

  /**
   * Despite the method name, this sets the activity field, not a fragment manager.
   */
  public static void injectFragmentManager(HomeFlowNavigator instance, FragmentActivity activity) {
    instance.activity = activity;
  }

  public static void injectAppetizer(HomeFlowNavigator instance,
      AppetizerUriBuilder appetizerProvider) {
    instance.appetizerProvider = appetizerProvider;
  }

  public static void injectRouter(HomeFlowNavigator instance, RouteLauncher checkingRouter) {
    instance.checkingRouter = checkingRouter;
  }

  /**
   * Links the navigator to a HomeFlow, whose own fields HomeFlowMembersInjector fills.
   */
  public static void injectFlow(HomeFlowNavigator instance, HomeFlow flow) {
    instance.flow = flow;
  }

  public static void injectNavigator(HomeFlowNavigator instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectMapper(HomeFlowNavigator instance,
      TransactionIdRouterMapper transactionsRouteMapper) {
    instance.transactionsRouteMapper = transactionsRouteMapper;
  }
}
