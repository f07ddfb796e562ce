/*
 * Creates ClearingService objects for Dagger. get() calls the no-argument constructor, then runs
 * the stored MembersInjector over the new object so its API client, user manager and error parser
 * are set before it is returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClearingService_Factory implements Factory<ClearingService> {
  private final MembersInjector<ClearingService> clearingServiceMembersInjector;

  public ClearingService_Factory(
      MembersInjector<ClearingService> clearingServiceMembersInjector) {
    assert clearingServiceMembersInjector != null;
    this.clearingServiceMembersInjector = clearingServiceMembersInjector;
  }

  @Override
  public ClearingService get() {
    // No instance is reused, so each get() returns a new one.
    return MembersInjectors.injectMembers(
        clearingServiceMembersInjector, new ClearingService());
  }

  public static Factory<ClearingService> create(
      MembersInjector<ClearingService> clearingServiceMembersInjector) {
    return new ClearingService_Factory(clearingServiceMembersInjector);
  }
}
