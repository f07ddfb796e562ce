/*
 * Declares the method the activity component uses to inject TradeConfirmationActivity.
 */
package com.velvomex.alnozo.ui.activity;

public interface TradeConfirmationActivityEntryPoint {
  void injectTradeConfirmationActivity(TradeConfirmationActivity tradeConfirmationActivity);
}
