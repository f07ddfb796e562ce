/*
 * Static setters that assign DiscoverFragment's presenter and router fields directly. The two are
 * independent, and until a setter runs its field keeps whatever value it held before.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class DiscoverFragmentMembersInjector implements MembersInjector<DiscoverFragment> {
  public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(DiscoverFragment instance, AppRouter router) {
    instance.router = router;
  }
}
