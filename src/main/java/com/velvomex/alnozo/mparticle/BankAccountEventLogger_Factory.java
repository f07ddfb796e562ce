/*
 * Dagger factory for BankAccountEventLogger. get() constructs a new instance and has the members
 * injector set its userManager and analyticLogger fields before returning it. No instance is
 * cached here.
 */
package com.velvomex.alnozo.mparticle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankAccountEventLogger_Factory implements Factory<BankAccountEventLogger> {
  private final MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector;

  public BankAccountEventLogger_Factory(
      MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector) {
    // The assert only takes effect when JVM assertions are enabled.
    assert bankAccountEventLoggerMembersInjector != null;
    this.bankAccountEventLoggerMembersInjector = bankAccountEventLoggerMembersInjector;
  }

  @Override
  public BankAccountEventLogger get() {
    return MembersInjectors.injectMembers(
        bankAccountEventLoggerMembersInjector, new BankAccountEventLogger());
  }

  public static Factory<BankAccountEventLogger> create(
      MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector) {
    return new BankAccountEventLogger_Factory(bankAccountEventLoggerMembersInjector);
  }
}
