/*
 * Static setters that write BrowseBookmarkFragment's adapter, presenter and router fields
 * directly. The fields must be reachable from this package for the assignments to compile. No
 * value is checked, so passing null leaves that field null.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseBookmarkPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BrowseBookmarkFragmentMembersInjector
    implements MembersInjector<BrowseBookmarkFragment> {
  public static void injectAdapter(BrowseBookmarkFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(BrowseBookmarkFragment instance,
      BrowseBookmarkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BrowseBookmarkFragment instance, AppRouter router) {
    instance.router = router;
  }
}
