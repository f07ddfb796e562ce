/*
 * Static setters that write the injected list and footer DiffAdapters, the bottom sheet controller
 * and the presenter into MoneyMovementSuccessFragment's fields.
 */
package com.velvomex.flows.moneymovement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementSuccessPresenter;

public abstract class MoneyMovementSuccessFragmentMembersInjector implements dagger.MembersInjector {
  /**
   * Fills the field named adapter; both adapters share the DiffAdapter type, so swapping this call
   * with injectFooterAdapter would still compile but would put each adapter in the wrong field.
   */
  public static void injectListAdapter(MoneyMovementSuccessFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheetView(MoneyMovementSuccessFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectFooterAdapter(MoneyMovementSuccessFragment instance,
      DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  public static void injectPresenter(MoneyMovementSuccessFragment instance,
      MoneyMovementSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
