/*
 * Static setters that assign BrowseCategoryDetailFragment's five injected fields directly, one
 * method per field, with no checks and no dependence on call order. The fragment holds two
 * bottom-sheet collaborators: a BottomSheetPresenter in bottomSheetView and a
 * BottomSheetDialogController in bottomSheetDialog.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseCategoryDetailPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BrowseCategoryDetailFragmentMembersInjector
    implements MembersInjector<BrowseCategoryDetailFragment> {
  public static void injectAdapter(BrowseCategoryDetailFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheetView(BrowseCategoryDetailFragment instance,
      BottomSheetPresenter bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  /**
   * Separate from injectBottomSheetView. Setting one leaves the other field untouched, so both
   * must be called for both fields to be filled.
   */
  public static void injectBottomSheetDialog(BrowseCategoryDetailFragment instance,
      BottomSheetDialogController bottomSheetDialog) {
    instance.bottomSheetDialog = bottomSheetDialog;
  }

  public static void injectPresenter(BrowseCategoryDetailFragment instance,
      BrowseCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BrowseCategoryDetailFragment instance, AppRouter router) {
    instance.router = router;
  }
}
