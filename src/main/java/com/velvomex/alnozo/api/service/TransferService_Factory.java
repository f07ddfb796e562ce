/*
 * Supplies TransferService objects. Each get() call constructs a new service and has the stored
 * MembersInjector fill its injected fields before returning it.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransferService_Factory implements Factory<TransferService> {
  private final MembersInjector<TransferService> transferServiceMembersInjector;

  public TransferService_Factory(MembersInjector<TransferService> transferServiceMembersInjector) {
    // Enforced only when the JVM runs with assertions on.
    assert transferServiceMembersInjector != null;
    this.transferServiceMembersInjector = transferServiceMembersInjector;
  }

  @Override
  public TransferService get() {
    return MembersInjectors.injectMembers(transferServiceMembersInjector, new TransferService());
  }

  public static Factory<TransferService> create(
      MembersInjector<TransferService> transferServiceMembersInjector) {
    return new TransferService_Factory(transferServiceMembersInjector);
  }
}
