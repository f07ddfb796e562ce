/*
 * Interface that the fragment's component is cast to in order to inject a
 * TransactionConfirmSellFragment.
 */
package com.velvomex.features.invest.sell.ui.fragment;

public interface TransactionConfirmSellFragmentInjector {
  void inject(TransactionConfirmSellFragment fragment);
}
