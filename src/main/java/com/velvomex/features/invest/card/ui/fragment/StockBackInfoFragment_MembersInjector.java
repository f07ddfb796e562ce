/*
 * Static setters that write a StockBackInfoPresenter, a DiffAdapter and an AppRouter into fields
 * of a StockBackInfoFragment. Each is a single direct assignment, independent of the others, so
 * they can run in any order and a null argument leaves its field null.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.card.ui.mvp.presenter.StockBackInfoPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class StockBackInfoFragment_MembersInjector implements MembersInjector {
  public static void injectPresenter(StockBackInfoFragment fragment, StockBackInfoPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectAdapter(StockBackInfoFragment fragment, DiffAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectRouter(StockBackInfoFragment fragment, AppRouter router) {
    fragment.router = router;
  }
}
