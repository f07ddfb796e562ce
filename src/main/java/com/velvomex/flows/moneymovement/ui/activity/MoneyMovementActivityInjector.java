package com.velvomex.flows.moneymovement.ui.activity;

/**
 * Implemented by the component behind generatedComponent(); Hilt_MoneyMovementActivity casts to it.
 */
public interface MoneyMovementActivityInjector {
  void injectActivity(MoneyMovementActivity activity);
}
