/*
 * Supplies the mixpanel TransactionsEventFactory by delegating to TransactionsEventModule.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransactionsMixpanelEventProvider implements Factory<TransactionsEventFactory> {
  public static TransactionsEventFactory provideMixpanelTransactionsEventFactory(
      TransactionsEventModule instance) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelTransactionsEventFactory());
  }
}
