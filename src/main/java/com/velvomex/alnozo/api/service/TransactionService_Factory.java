/*
 * Supplies TransactionService objects. get() builds a new instance with the no-argument
 * constructor and runs it through the stored MembersInjector, so each call yields a fresh,
 * injected service.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransactionService_Factory implements Factory<TransactionService> {
  private final MembersInjector<TransactionService> transactionServiceMembersInjector;

  public TransactionService_Factory(
      MembersInjector<TransactionService> transactionServiceMembersInjector) {
    // This null check only fires when assertions are enabled at runtime.
    assert transactionServiceMembersInjector != null;
    this.transactionServiceMembersInjector = transactionServiceMembersInjector;
  }

  @Override
  public TransactionService get() {
    return MembersInjectors.injectMembers(transactionServiceMembersInjector, new TransactionService());
  }

  public static Factory<TransactionService> create(
      MembersInjector<TransactionService> transactionServiceMembersInjector) {
    return new TransactionService_Factory(transactionServiceMembersInjector);
  }
}
