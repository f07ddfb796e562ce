/*
 * Builds a UserPoller with its no-argument constructor and then fills its injected fields through
 * the members injector. Each get yields a separate poller with its own requester set and
 * subscription.
 */
package com.velvomex.alnozo.appstate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserPoller_Factory implements Factory<UserPoller> {
  private final MembersInjector<UserPoller> userPollerMembersInjector;

  public UserPoller_Factory(MembersInjector<UserPoller> userPollerMembersInjector) {
    assert userPollerMembersInjector != null;
    this.userPollerMembersInjector = userPollerMembersInjector;
  }

  @Override
  public UserPoller get() {
    // The poller's userService and userManager stay null until injectMembers returns. Using the
    // bare constructor elsewhere would make startPolling fail.
    return MembersInjectors.injectMembers(userPollerMembersInjector, new UserPoller());
  }

  public static Factory<UserPoller> create(MembersInjector<UserPoller> userPollerMembersInjector) {
    return new UserPoller_Factory(userPollerMembersInjector);
  }
}
