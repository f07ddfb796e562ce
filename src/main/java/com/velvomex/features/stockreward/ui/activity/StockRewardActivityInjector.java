/*
 * Dagger members-injection helpers that assign the flow view controller and the activity presenter
 * directly into StockRewardActivity's flowView and presenter fields, with no null checks and no
 * dependency between the two calls.
 */
package com.velvomex.features.stockreward.ui.activity;

import com.velvomex.features.stockreward.ui.mvp.flowview.StockRewardFlowViewController;
import com.velvomex.features.stockreward.ui.mvp.presenter.StockRewardActivityPresenter;

public abstract class  StockRewardActivityInjector implements dagger.MembersInjector {
   public static void injectFlowView(StockRewardActivity injectedObject, StockRewardFlowViewController value) {
      injectedObject.flowView = value;
   }

   public static void injectPresenter(StockRewardActivity injectedObject, StockRewardActivityPresenter value) {
      injectedObject.presenter = value;
   }
}
