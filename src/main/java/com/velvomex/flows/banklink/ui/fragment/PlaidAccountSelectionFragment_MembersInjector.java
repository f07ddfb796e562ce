/*
 * Three static setters, each writing one dependency (an adapter, a presenter or a bottom-sheet
 * view) directly into a PlaidAccountSelectionFragment's fields; each touches a different field, so
 * the calls can run in any order.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidAccountSelectionPresenter;

public abstract class PlaidAccountSelectionFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectAdapter(PlaidAccountSelectionFragment instance, DiffAdapter adapter) {
    // Assigned with no null check, and a later call replaces the earlier adapter.
    instance.adapter = adapter;
  }

  public static void injectPresenter(PlaidAccountSelectionFragment instance,
      PlaidAccountSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBottomSheetView(PlaidAccountSelectionFragment instance,
      BottomSheetDialogView bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }
}
