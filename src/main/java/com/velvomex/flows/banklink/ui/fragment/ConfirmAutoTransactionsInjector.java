/*
 * Single-method contract through which a component injects a ConfirmAutoTransactionsFragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface ConfirmAutoTransactionsInjector {
  void inject(ConfirmAutoTransactionsFragment fragment);
}
