package com.velvomex.features.stockreward.ui.fragment;

/**
 * Type the result of generatedComponent() is cast to when injecting the opening fragment.
 */
public interface StockRewardOpeningInjectorEntry {
   void injectOpeningFragment(StockRewardOpeningFragment stockRewardOpeningFragment);
}
