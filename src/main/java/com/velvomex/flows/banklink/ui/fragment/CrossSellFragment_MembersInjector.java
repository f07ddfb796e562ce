/*
 * Static setters that each copy one injected collaborator into the CrossSellFragment field of the
 * same name, as a plain assignment with no null check. Each writes a different field, so the calls
 * are independent and their order does not matter.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.banklink.ui.mvp.presenter.CrossSellPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.snackbar.ui.SnackbarView;

public abstract class CrossSellFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectAdapter(CrossSellFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CrossSellFragment instance, CrossSellPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CrossSellFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectSnackbar(CrossSellFragment instance, SnackbarView snackbar) {
    instance.snackbar = snackbar;
  }
}
