/*
 * Single-method contract through which a component injects a
 * ConfirmAutoTransactionsGatewayFragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface ConfirmAutoTransactionsGatewayInjector {
  void inject(ConfirmAutoTransactionsGatewayFragment fragment);
}
