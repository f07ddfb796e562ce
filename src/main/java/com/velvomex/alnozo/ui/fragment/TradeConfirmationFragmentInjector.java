/*
 * Contract with a single method that receives a TradeConfirmationFragment for member injection.
 */
package com.velvomex.alnozo.ui.fragment;

public interface TradeConfirmationFragmentInjector {
  void injectTradeConfirmationFragment(TradeConfirmationFragment fragment);
}
