/*
 * Static setters that assign DiscoverCategoriesFragment's presenter and router fields. Unlike the
 * browse fragments, it receives no adapter or bottom sheet. Each call only overwrites its field,
 * with no null check.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverCategoriesPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class DiscoverCategoriesFragmentMembersInjector
    implements MembersInjector<DiscoverCategoriesFragment> {
  public static void injectPresenter(DiscoverCategoriesFragment instance,
      DiscoverCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(DiscoverCategoriesFragment instance, AppRouter router) {
    instance.router = router;
  }
}
