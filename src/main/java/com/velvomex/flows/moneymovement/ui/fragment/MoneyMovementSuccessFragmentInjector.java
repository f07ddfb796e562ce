package com.velvomex.flows.moneymovement.ui.fragment;

/**
 * Implemented by the component behind rb(); Hilt_MoneyMovementSuccessFragment casts to it.
 */
public interface MoneyMovementSuccessFragmentInjector {
  void injectSuccessFragment(MoneyMovementSuccessFragment fragment);
}
