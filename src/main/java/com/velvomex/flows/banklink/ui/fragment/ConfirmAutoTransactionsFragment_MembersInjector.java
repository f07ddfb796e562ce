/*
 * Static setters that store injected collaborators in fields of a ConfirmAutoTransactionsFragment,
 * one field per method. Each is a plain assignment with no null check, and none depends on
 * another, so they can run in any order.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.banklink.ui.mvp.presenter.ConfirmAutoTransactionsPresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;

public abstract class ConfirmAutoTransactionsFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectBottomSheetView(ConfirmAutoTransactionsFragment instance,
      BottomSheetDialogController bottomSheetView) {
    // The bottom-sheet controller is stored in bottomSheetMenu, not in a field named after the
    // parameter.
    instance.bottomSheetMenu = bottomSheetView;
  }

  public static void injectPrimaryAdapter(ConfirmAutoTransactionsFragment instance,
      DiffAdapter primaryAdapter) {
    // The primary adapter lands in diffAdapter; the secondary one goes to footerAdapter.
    instance.diffAdapter = primaryAdapter;
  }

  public static void injectSecondaryAdapter(ConfirmAutoTransactionsFragment instance,
      DiffAdapter secondaryAdapter) {
    instance.footerAdapter = secondaryAdapter;
  }

  public static void injectPresenter(ConfirmAutoTransactionsFragment instance,
      ConfirmAutoTransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
