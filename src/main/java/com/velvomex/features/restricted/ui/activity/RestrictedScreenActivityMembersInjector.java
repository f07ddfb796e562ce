/*
 * Static setters that write each injected dependency straight into a field of
 * RestrictedScreenActivity; sharing its package lets them reach those fields.
 */
package com.velvomex.features.restricted.ui.activity;

import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenActivityPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.home.HomeRouteFactory;

import dagger.MembersInjector;

public abstract class RestrictedScreenActivityMembersInjector implements MembersInjector {
  public static void injectPresenter(RestrictedScreenActivity instance,
      RestrictedScreenActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(RestrictedScreenActivity instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Stores the factory in the homeRouteFactory field.
   */
  public static void injectHomeRouter(RestrictedScreenActivity instance,
      HomeRouteFactory homeRouteFactory) {
    instance.homeRouteFactory = homeRouteFactory;
  }
}
