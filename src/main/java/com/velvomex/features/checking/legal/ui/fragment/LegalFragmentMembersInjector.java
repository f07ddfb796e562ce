/*
 * Static setters that give an existing LegalFragment its list adapter, presenter and app router by
 * direct field assignment, with no null checks. Each setter writes one field and touches nothing
 * else, so they can run in any order.
 */
package com.velvomex.features.checking.legal.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.legal.ui.mvp.presenter.LegalPresenter;
import com.velvomex.router.AppRouter;

public abstract class LegalFragmentMembersInjector implements dagger.MembersInjector {

  public static void injectAdapter(LegalFragment instance, DiffAdapter cellAdapter) {
    instance.cellAdapter = cellAdapter;
  }

  public static void injectPresenter(LegalFragment instance, LegalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LegalFragment instance, AppRouter router) {
    instance.router = router;
  }
}
