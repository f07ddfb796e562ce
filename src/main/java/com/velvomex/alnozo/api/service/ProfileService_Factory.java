/*
 * Produces ProfileService objects for Dagger. get makes a new instance with the no-argument
 * constructor and passes it through the members injector. That sets the api, user manager, error
 * parser and event logger fields before any caller sees the object.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final MembersInjector<ProfileService> profileServiceMembersInjector;

  public ProfileService_Factory(MembersInjector<ProfileService> profileServiceMembersInjector) {  
    assert profileServiceMembersInjector != null;
    this.profileServiceMembersInjector = profileServiceMembersInjector;
  }

  @Override
  public ProfileService get() {  
    return MembersInjectors.injectMembers(profileServiceMembersInjector, new ProfileService());
  }

  public static Factory<ProfileService> create(MembersInjector<ProfileService> profileServiceMembersInjector) {  
    return new ProfileService_Factory(profileServiceMembersInjector);
  }
}
