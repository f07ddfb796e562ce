/*
 * Supplies TransactionLogger instances. Each get() creates a new one and runs the members injector
 * on it, so its logger field is set before it is returned.
 */
package com.velvomex.alnozo.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransactionLogger_Factory implements Factory<TransactionLogger> {
  private final MembersInjector<TransactionLogger> transactionLoggerMembersInjector;

  public TransactionLogger_Factory(
      MembersInjector<TransactionLogger> transactionLoggerMembersInjector) {
    // Checked only when assertions are enabled. In normal runs a null injector is stored without
    // complaint.
    assert transactionLoggerMembersInjector != null;
    this.transactionLoggerMembersInjector = transactionLoggerMembersInjector;
  }

  @Override
  public TransactionLogger get() {
    return MembersInjectors.injectMembers(
        transactionLoggerMembersInjector, new TransactionLogger());
  }

  public static Factory<TransactionLogger> create(
      MembersInjector<TransactionLogger> transactionLoggerMembersInjector) {
    return new TransactionLogger_Factory(transactionLoggerMembersInjector);
  }
}
