package com.velvomex.flows.moneymovement.ui.fragment;

/**
 * Implemented by the component behind generatedComponent(); Hilt_MoneyMovementFragment casts to it.
 */
public interface MoneyMovementFragmentInjector {
  void injectFragment(MoneyMovementFragment fragment);
}
