/*
 * Static setters that each write one dependency straight into a field of
 * RecurringTransferEditFragment, with no checks and no return value. The seven setters are
 * independent of one another, so their call order does not matter, and calling one again simply
 * replaces the stored reference.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditPresenter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.utils.Defaults;

public abstract class RecurringTransferEditFragmentMembersInjector implements dagger.MembersInjector {
  /**
   * The field written is bottomSheetViewNew, matching the parameter name rather than the method
   * name.
   */
  public static void injectBottomSheetView(RecurringTransferEditFragment instance,
      BottomSheetDialogView bottomSheetViewNew) {
    instance.bottomSheetViewNew = bottomSheetViewNew;
  }

  public static void injectPresenter(RecurringTransferEditFragment instance,
      RecurringTransferEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarView(RecurringTransferEditFragment instance,
      SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  public static void injectAdapter(RecurringTransferEditFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * adapter and footerAdapter share the DiffAdapter type but are separate fields, so distinct
   * instances can be supplied to each.
   */
  public static void injectFooterAdapter(RecurringTransferEditFragment instance,
      DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  public static void injectInline(RecurringTransferEditFragment instance,
      Defaults inline) {
    instance.inline = inline;
  }

  public static void injectDialog(RecurringTransferEditFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }
}
