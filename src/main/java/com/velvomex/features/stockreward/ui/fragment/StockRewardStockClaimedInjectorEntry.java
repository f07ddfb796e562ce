package com.velvomex.features.stockreward.ui.fragment;

/**
 * Type the result of generatedComponent() is cast to when injecting the claimed fragment.
 */
public interface StockRewardStockClaimedInjectorEntry {
   void injectStockClaimedFragment(StockRewardStockClaimedFragment stockRewardStockClaimedFragment);
}
