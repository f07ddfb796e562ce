package com.velvomex.flows.moneymovement.ui.fragment;

/**
 * Implemented by the component behind generatedComponent(); Hilt_MoneyMovementSuccessFragment casts to it.
 */
public interface MoneyMovementSuccessFragmentInjector {
  void injectSuccessFragment(MoneyMovementSuccessFragment fragment);
}
