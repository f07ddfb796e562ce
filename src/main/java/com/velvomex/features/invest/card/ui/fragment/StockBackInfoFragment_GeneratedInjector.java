package com.velvomex.features.invest.card.ui.fragment;

/**
 * Interface to inject dependencies into {@link StockBackInfoFragment}.
 */
public interface StockBackInfoFragment_GeneratedInjector {
  /**
   * Injects the dependencies of {@link StockBackInfoFragment}.
   */
  void injectFragment(StockBackInfoFragment fragment);
}
