package com.velvomex.features.stockreward.ui.activity;

/**
 * Type the result of rb() is cast to when injecting the activity.
 */
public interface StockRewardActivityInjectorEntry {
   void injectActivity(StockRewardActivity stockRewardActivity);
}
