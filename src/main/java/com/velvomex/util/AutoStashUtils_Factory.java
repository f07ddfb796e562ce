/*
 * Supplies AutoStashUtils instances for Dagger. get() builds a new instance with the no-argument
 * constructor, then lets the members injector set manifestManager. isAmountValid on the returned
 * object can therefore read the configured minimum amount.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoStashUtils_Factory implements Factory<AutoStashUtils> {
  private final MembersInjector<AutoStashUtils> autoStashUtilsMembersInjector;

  public AutoStashUtils_Factory(MembersInjector<AutoStashUtils> autoStashUtilsMembersInjector) {  
    assert autoStashUtilsMembersInjector != null;
    this.autoStashUtilsMembersInjector = autoStashUtilsMembersInjector;
  }

  @Override
  public AutoStashUtils get() {
    return MembersInjectors.injectMembers(autoStashUtilsMembersInjector, new AutoStashUtils());
  }

  public static Factory<AutoStashUtils> create(MembersInjector<AutoStashUtils> autoStashUtilsMembersInjector) {  
    return new AutoStashUtils_Factory(autoStashUtilsMembersInjector);
  }
}
