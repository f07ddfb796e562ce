/*
 * Single-method contract through which a component injects a CrossSellFragment's dependencies.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface CrossSellInjector {
  void inject(CrossSellFragment fragment);
}
