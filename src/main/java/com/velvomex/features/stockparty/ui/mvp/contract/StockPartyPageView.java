/*
 * Single callback that tells a view which page position was selected.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

public interface StockPartyPageView {
   void onPageSelected(int position);
}
