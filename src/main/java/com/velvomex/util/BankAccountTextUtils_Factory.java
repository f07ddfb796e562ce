/*
 * Creates BankAccountTextUtils instances for Dagger. get() builds the object with its no-argument
 * constructor, then the members injector assigns the application Context before the object is
 * returned. getStatusAlertText can then resolve its strings.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankAccountTextUtils_Factory implements Factory<BankAccountTextUtils> {
  private final MembersInjector<BankAccountTextUtils> bankAccountTextUtilsMembersInjector;

  public BankAccountTextUtils_Factory(MembersInjector<BankAccountTextUtils> bankAccountTextUtilsMembersInjector) {  
    assert bankAccountTextUtilsMembersInjector != null;
    this.bankAccountTextUtilsMembersInjector = bankAccountTextUtilsMembersInjector;
  }

  @Override
  public BankAccountTextUtils get() {
    return MembersInjectors.injectMembers(bankAccountTextUtilsMembersInjector, new BankAccountTextUtils());
  }

  public static Factory<BankAccountTextUtils> create(MembersInjector<BankAccountTextUtils> bankAccountTextUtilsMembersInjector) {  
    return new BankAccountTextUtils_Factory(bankAccountTextUtilsMembersInjector);
  }
}
