package com.velvomex.features.stockreward.ui.activity;

/**
 * Type the result of generatedComponent() is cast to when injecting the activity.
 */
public interface StockRewardActivityInjectorEntry {
   void injectActivity(StockRewardActivity stockRewardActivity);
}
