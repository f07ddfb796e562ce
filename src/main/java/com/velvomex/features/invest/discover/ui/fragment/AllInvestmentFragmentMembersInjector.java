/*
 * Static setters that write each dependency of AllInvestmentFragment straight into its field: list
 * adapter, design adapter, bottom sheet, presenter and router. Each method only assigns its
 * argument, so the calls can run in any order, and a repeated call replaces the earlier value. The
 * class is abstract and gives no injectMembers body, so only its static methods are used here.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.invest.discover.ui.mvp.presenter.AllInvestmentPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class AllInvestmentFragmentMembersInjector
    implements MembersInjector<AllInvestmentFragment> {
  public static void injectAdapter(AllInvestmentFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheetView(AllInvestmentFragment instance,
      BottomSheetPresenter bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  /**
   * designAdapter is a PagingEntryAdapter held apart from the DiffAdapter in adapter.
   */
  public static void injectDesignAdapter(AllInvestmentFragment instance,
      PagingEntryAdapter designAdapter) {
    instance.designAdapter = designAdapter;
  }

  public static void injectPresenter(AllInvestmentFragment instance,
      AllInvestmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AllInvestmentFragment instance, AppRouter router) {
    instance.router = router;
  }
}
