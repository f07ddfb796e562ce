/*
 * Dagger members-injection helpers for StockRewardStockClaimedFragment that write the main and
 * footer DiffAdapters, the presenter and the app router directly into its fields, with no null
 * checks and no required order.
 */
package com.velvomex.features.stockreward.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardStockClaimedPresenter;
import com.velvomex.router.AppRouter;

public abstract class  StockRewardStockClaimedFragmentInjector implements dagger.MembersInjector {
   public static void injectAdapter(StockRewardStockClaimedFragment injectedObject, DiffAdapter value) {
      injectedObject.adapter = value;
   }

   /**
    * Both adapter parameters have the same type, so only the choice of method decides whether an
    * adapter becomes footerAdapter or adapter.
    */
   public static void injectSecondAdapter(StockRewardStockClaimedFragment injectedObject, DiffAdapter value) {
      injectedObject.footerAdapter = value;
   }

   public static void injectPresenter(StockRewardStockClaimedFragment injectedObject, StockRewardStockClaimedPresenter value) {
      injectedObject.presenter = value;
   }

   public static void injectRouter(StockRewardStockClaimedFragment injectedObject, AppRouter value) {
      injectedObject.router = value;
   }
}
