/*
 * Dagger factory that builds a BankAccountService with its no-argument constructor and then fills
 * its fields through the given members injector, so each get() returns a new, fully injected
 * instance.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankAccountService_Factory implements Factory<BankAccountService> {
  private final MembersInjector<BankAccountService> bankAccountServiceMembersInjector;

  public BankAccountService_Factory(
      MembersInjector<BankAccountService> bankAccountServiceMembersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector is stored without
    // complaint.
    assert bankAccountServiceMembersInjector != null;
    this.bankAccountServiceMembersInjector = bankAccountServiceMembersInjector;
  }

  @Override
  public BankAccountService get() {
    return MembersInjectors.injectMembers(
        bankAccountServiceMembersInjector, new BankAccountService());
  }

  public static Factory<BankAccountService> create(
      MembersInjector<BankAccountService> bankAccountServiceMembersInjector) {
    return new BankAccountService_Factory(bankAccountServiceMembersInjector);
  }
}
