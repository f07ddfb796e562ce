/*
 * Builds UserService instances: get() creates one with the no-argument constructor, then passes it
 * to the stored members injector so its fields are set before it is returned. create() just wraps
 * that injector.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserService_Factory implements Factory<UserService> {
  private final MembersInjector<UserService> userServiceMembersInjector;

  public UserService_Factory(MembersInjector<UserService> userServiceMembersInjector) {
    // This null check runs only when assertions are enabled.
    assert userServiceMembersInjector != null;
    this.userServiceMembersInjector = userServiceMembersInjector;
  }

  @Override
  public UserService get() {
    return MembersInjectors.injectMembers(userServiceMembersInjector, new UserService());
  }

  public static Factory<UserService> create(MembersInjector<UserService> userServiceMembersInjector) {
    return new UserService_Factory(userServiceMembersInjector);
  }
}
