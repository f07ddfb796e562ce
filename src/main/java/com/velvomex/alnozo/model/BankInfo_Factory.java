/*
 * Supplies BankInfo for dependency injection: each get call constructs a new BankInfo and runs the
 * members injector on it, so its logger field is filled before use.
 */
package com.velvomex.alnozo.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankInfo_Factory implements Factory<BankInfo> {
  private final MembersInjector<BankInfo> bankInfoMembersInjector;

  public BankInfo_Factory(MembersInjector<BankInfo> bankInfoMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert bankInfoMembersInjector != null;
    this.bankInfoMembersInjector = bankInfoMembersInjector;
  }

  @Override
  public BankInfo get() {
    return MembersInjectors.injectMembers(bankInfoMembersInjector, new BankInfo());
  }

  public static Factory<BankInfo> create(MembersInjector<BankInfo> bankInfoMembersInjector) {
    return new BankInfo_Factory(bankInfoMembersInjector);
  }
}
