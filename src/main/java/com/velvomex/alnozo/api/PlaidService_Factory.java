/*
 * Dagger factory for PlaidService. Each get call runs the no-argument constructor, which leaves
 * api and responseErrorParser null, then passes the new object through the members injector so
 * both fields are set before it is returned.
 */
package com.velvomex.alnozo.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaidService_Factory implements Factory<PlaidService> {
  private final MembersInjector<PlaidService> plaidServiceMembersInjector;

  public PlaidService_Factory(
      MembersInjector<PlaidService> plaidServiceMembersInjector) {  
    assert plaidServiceMembersInjector != null;
    this.plaidServiceMembersInjector = plaidServiceMembersInjector;
  }

  @Override 
  public PlaidService get() {  
    return MembersInjectors.injectMembers(
        plaidServiceMembersInjector, new PlaidService());
  }

  public static Factory<PlaidService> create(
      MembersInjector<PlaidService> plaidServiceMembersInjector) {  
    return new PlaidService_Factory(plaidServiceMembersInjector);
  }
}
