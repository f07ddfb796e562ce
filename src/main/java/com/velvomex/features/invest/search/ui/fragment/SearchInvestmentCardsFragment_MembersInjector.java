/*
 * Sets the fragment's adapter, keyboard utilities, router and presenter, one static method per
 * field. Each writes straight into its field with no null check, and nothing here requires an
 * order or that all four run.
 */
package com.velvomex.features.invest.search.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.search.ui.mvp.presenter.SearchInvestmentCardsPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

public abstract class SearchInvestmentCardsFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectAdapter(SearchInvestmentCardsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardUtils(SearchInvestmentCardsFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectRouter(SearchInvestmentCardsFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(SearchInvestmentCardsFragment instance,
      SearchInvestmentCardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
