/*
 * Supplies the braze TransactionsEventFactory by delegating to TransactionsEventModule.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.TransactionsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransactionsBrazeEventProvider implements Factory<TransactionsEventFactory> {
  public static TransactionsEventFactory provideBrazeTransactionsEventFactory(
      TransactionsEventModule instance) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeTransactionsEventFactory());
  }
}
