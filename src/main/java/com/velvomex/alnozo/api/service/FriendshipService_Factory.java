/*
 * Dagger factory for FriendshipService: each get() constructs the service with its no-argument
 * constructor and then has the members injector set its api, error parser and analytics logger
 * fields.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendshipService_Factory implements Factory<FriendshipService> {
  private final MembersInjector<FriendshipService> friendshipServiceMembersInjector;

  public FriendshipService_Factory(
      MembersInjector<FriendshipService> friendshipServiceMembersInjector) {
    // The check is enforced only when JVM assertions are enabled.
    assert friendshipServiceMembersInjector != null;
    this.friendshipServiceMembersInjector = friendshipServiceMembersInjector;
  }

  @Override
  public FriendshipService get() {
    // The injected fields are null until injectMembers runs, so the instance is usable only after
    // this call returns.
    return MembersInjectors.injectMembers(
        friendshipServiceMembersInjector, new FriendshipService());
  }

  public static Factory<FriendshipService> create(
      MembersInjector<FriendshipService> friendshipServiceMembersInjector) {
    return new FriendshipService_Factory(friendshipServiceMembersInjector);
  }
}
