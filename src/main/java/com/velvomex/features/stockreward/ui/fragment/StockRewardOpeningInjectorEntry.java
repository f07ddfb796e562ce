package com.velvomex.features.stockreward.ui.fragment;

/**
 * Type the result of rb() is cast to when injecting the opening fragment.
 */
public interface StockRewardOpeningInjectorEntry {
   void injectOpeningFragment(StockRewardOpeningFragment stockRewardOpeningFragment);
}
