/*
 * Dagger factory for UserEventLogger. get() builds a new instance and runs the members injector on
 * it to set analyticLogger before returning it.
 */
package com.velvomex.alnozo.mparticle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserEventLogger_Factory implements Factory<UserEventLogger> {
  private final MembersInjector<UserEventLogger> userEventLoggerMembersInjector;

  public UserEventLogger_Factory(
      MembersInjector<UserEventLogger> userEventLoggerMembersInjector) {
    // The assert applies only when JVM assertions are enabled.
    assert userEventLoggerMembersInjector != null;
    this.userEventLoggerMembersInjector = userEventLoggerMembersInjector;
  }

  @Override
  public UserEventLogger get() {
    return MembersInjectors.injectMembers(
        userEventLoggerMembersInjector, new UserEventLogger());
  }

  public static Factory<UserEventLogger> create(
      MembersInjector<UserEventLogger> userEventLoggerMembersInjector) {
    return new UserEventLogger_Factory(userEventLoggerMembersInjector);
  }
}
