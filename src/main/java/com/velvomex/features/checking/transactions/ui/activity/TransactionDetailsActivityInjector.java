/*
 * Declares the single injection entry point that the details screen's component must offer.
 */
package com.velvomex.features.checking.transactions.ui.activity;

public interface TransactionDetailsActivityInjector {
  void injectTransactionDetailsActivity(TransactionDetailsActivity activity);
}
