/*
 * Declares the single injection entry point that the transactions screen's component must offer.
 */
package com.velvomex.features.checking.transactions.ui.activity;

public interface TransactionsActivityInjector {
  void injectTransactionsActivity(TransactionsActivity activity);
}
