/*
 * Creates BankLinkService instances for Dagger: get() calls the no-argument constructor and passes
 * the new object to the stored members injector, which sets its injected fields before returning
 * it.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankLinkService_Factory implements Factory<BankLinkService> {
  private final MembersInjector<BankLinkService> bankLinkServiceMembersInjector;

  public BankLinkService_Factory(
      MembersInjector<BankLinkService> bankLinkServiceMembersInjector) {
    assert bankLinkServiceMembersInjector != null;
    this.bankLinkServiceMembersInjector = bankLinkServiceMembersInjector;
  }

  @Override
  public BankLinkService get() {
    // Every call builds and injects a new instance; nothing is cached here.
    return MembersInjectors.injectMembers(
        bankLinkServiceMembersInjector, new BankLinkService());
  }

  public static Factory<BankLinkService> create(
      MembersInjector<BankLinkService> bankLinkServiceMembersInjector) {
    return new BankLinkService_Factory(bankLinkServiceMembersInjector);
  }
}
