/*
 * Creates OneSignalService objects for Dagger. It calls the empty constructor and then runs the
 * members injector, which fills the api, error parser and user manager fields before the object is
 * returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OneSignalService_Factory implements Factory<OneSignalService> {
  private final MembersInjector<OneSignalService> oneSignalServiceMembersInjector;

  public OneSignalService_Factory(MembersInjector<OneSignalService> oneSignalServiceMembersInjector) {  
    assert oneSignalServiceMembersInjector != null;
    this.oneSignalServiceMembersInjector = oneSignalServiceMembersInjector;
  }

  @Override
  public OneSignalService get() {  
    // A new instance is built on every call, because this factory keeps no cached copy.
    return MembersInjectors.injectMembers(oneSignalServiceMembersInjector, new OneSignalService());
  }

  public static Factory<OneSignalService> create(MembersInjector<OneSignalService> oneSignalServiceMembersInjector) {  
    return new OneSignalService_Factory(oneSignalServiceMembersInjector);
  }
}
