/*
 * Static setters that assign the adapter, presenter, routers and toolbar helper straight onto
 * AccountManagementFragment's non-private fields, one field per method, with no null checks.
 */
package com.velvomex.features.checking.accountmanagement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.AccountManagementPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.util.UtilRouter;
import com.velvomex.toolbar.ToolbarHelper;

import dagger.MembersInjector;

public abstract class AccountManagementFragmentMembersInjector implements MembersInjector {
  /**
   * DiffAdapter is used raw here, with no type arguments.
   */
  public static void injectAdapter(AccountManagementFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Takes AccountManagementPresenter, not the AccountManagementPresenter2 the activity receives;
   * the two are separate types.
   */
  public static void injectPresenter(AccountManagementFragment instance, AccountManagementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AccountManagementFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectToolbarHelper(AccountManagementFragment instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectUtilRouter(AccountManagementFragment instance, UtilRouter utilRouter) {
    instance.utilRouter = utilRouter;
  }
}
