/*
 * Static setters for BrowseCollectionDetailFragment, the largest set here: two DiffAdapter fields,
 * a PagingEntryAdapter, both bottom-sheet collaborators, the presenter and the router. Each method
 * only assigns its argument to the matching field, so order does not matter and a repeated call
 * overwrites.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.invest.discover.ui.mvp.presenter.BrowseCollectionDetailPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BrowseCollectionDetailFragmentMembersInjector
    implements MembersInjector<BrowseCollectionDetailFragment> {
  public static void injectAdapter(BrowseCollectionDetailFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheetView(BrowseCollectionDetailFragment instance,
      BottomSheetPresenter bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  public static void injectBottomSheetDialog(BrowseCollectionDetailFragment instance,
      BottomSheetDialogController bottomSheetDialog) {
    instance.bottomSheetDialog = bottomSheetDialog;
  }

  /**
   * diffAdapter has the same type as adapter but is a distinct field. Nothing here ties the two to
   * one instance, so each needs its own call and may hold a different object.
   */
  public static void injectDiffAdapter(BrowseCollectionDetailFragment instance,
      DiffAdapter diffAdapter) {
    instance.diffAdapter = diffAdapter;
  }

  public static void injectDesignAdapter(BrowseCollectionDetailFragment instance,
      PagingEntryAdapter designAdapter) {
    instance.designAdapter = designAdapter;
  }

  public static void injectPresenter(BrowseCollectionDetailFragment instance,
      BrowseCollectionDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BrowseCollectionDetailFragment instance, AppRouter router) {
    instance.router = router;
  }
}
