/*
 * Supplies the transaction-details event factory by delegating to TransactionDetailsEventModule
 * and rejecting a null result.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionDetailsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransactionDetailsEventProvider implements Factory<TransactionDetailsEventFactory> {
  public static TransactionDetailsEventFactory provideTransactionDetailsEventFactory(
      TransactionDetailsEventModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDetailsEventFactory());
  }
}
