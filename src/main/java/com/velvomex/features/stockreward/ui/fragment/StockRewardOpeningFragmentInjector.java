/*
 * Dagger members-injection helpers for StockRewardOpeningFragment, each assigning one dependency
 * straight into a field: the main and footer DiffAdapters, the bottom sheet dialog view, the
 * presenter and the app router. The assignments are independent of one another, so they can run in
 * any order, and none of them checks for null.
 */
package com.velvomex.features.stockreward.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardOpeningPresenter;
import com.velvomex.router.AppRouter;

public abstract class  StockRewardOpeningFragmentInjector implements dagger.MembersInjector {
   public static void injectAdapter(StockRewardOpeningFragment injectedObject, DiffAdapter value) {
      injectedObject.adapter = value;
   }

   public static void injectBottomSheet(StockRewardOpeningFragment injectedObject, BottomSheetDialogView value) {
      injectedObject.bottomSheetViewNew = value;
   }

    /**
     * Both adapters share the DiffAdapter type, so which instance ends up in footerAdapter depends
     * only on the caller passing it to this method rather than to injectAdapter.
     */
    public static void injectSecondAdapter(StockRewardOpeningFragment injectedObject, DiffAdapter value) {
      injectedObject.footerAdapter = value;
   }

   public static void injectPresenter(StockRewardOpeningFragment injectedObject, StockRewardOpeningPresenter value) {
      injectedObject.presenter = value;
   }

   public static void injectRouter(StockRewardOpeningFragment injectedObject, AppRouter value) {
      injectedObject.router = value;
   }
}
