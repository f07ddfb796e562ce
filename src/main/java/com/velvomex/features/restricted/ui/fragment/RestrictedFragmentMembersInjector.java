/*
 * Static setters that write the presenter, adapter, router and toolbar factory into fields of
 * RestrictedFragment, one field per method and without checks.
 */
package com.velvomex.features.restricted.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedHelpPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.toolbar.ToolbarModelFactory;

public abstract class RestrictedFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RestrictedFragment instance,
      RestrictedHelpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RestrictedFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRouter(RestrictedFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Stores the ToolbarModelFactory in the toolbarBinderFactory field.
   */
  public static void injectToolbar(RestrictedFragment instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
