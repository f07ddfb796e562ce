/*
 * Static setters, tied to Dagger's MembersInjector, that write each dependency straight into one
 * RoboManageFragment field, with no checks and no return value. Because they assign the fields
 * directly from another class, those fields must stay non-private and non-final.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.RoboManagePresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class RoboManageFragmentInjector
    implements MembersInjector {
  public static void injectAdapter(RoboManageFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Field names differ from method names here and below: the BottomSheetPresenter goes into
   * bottomSheetMenu, and the BottomSheetDialogController goes into bottomSheetMenuNew.
   */
  public static void injectBottomSheet(RoboManageFragment instance, BottomSheetPresenter bottomSheet) {
    instance.bottomSheetMenu = bottomSheet;
  }

  public static void injectBottomSheetDialog(RoboManageFragment instance,
      BottomSheetDialogController bottomSheetDialog) {
    instance.bottomSheetMenuNew = bottomSheetDialog;
  }

  /**
   * Stores the DialogShower under dialogLauncher, and a second call replaces the earlier value.
   */
  public static void injectDialogs(RoboManageFragment instance, DialogShower dialogs) {
    instance.dialogLauncher = dialogs;
  }

  public static void injectPresenter(RoboManageFragment instance, RoboManagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(RoboManageFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectSnackbar(RoboManageFragment instance, SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }
}
