/*
 * Static helpers that write a bottom-sheet controller, a DiffAdapter, a presenter and a snackbar
 * view straight into a MoveMoneyFragment's fields, overwriting whatever each field held. Two
 * targets are named differently from their helpers: the bottom sheet goes into bottomSheetView and
 * the adapter into cellAdapter.
 */
package com.velvomex.features.checking.movemoney.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class MoveMoneyFragmentMembersInjector implements MembersInjector<MoveMoneyFragment> {
  public static void injectBottomSheet(
      MoveMoneyFragment instance, BottomSheetDialogController bottomSheet) {
    instance.bottomSheetView = bottomSheet;
  }

  public static void injectAdapter(MoveMoneyFragment instance, DiffAdapter adapter) {
    instance.cellAdapter = adapter;
  }

  public static void injectPresenter(MoveMoneyFragment instance, MoveMoneyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbar(MoveMoneyFragment instance, SnackbarView snackbar) {
    instance.snackbarView = snackbar;
  }
}
