/*
 * Dagger factory for ProfileEventLogger. get() creates a new instance and lets the members
 * injector set its analyticLogger before returning it. Every call produces a separate object.
 */
package com.velvomex.alnozo.mparticle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileEventLogger_Factory implements Factory<ProfileEventLogger> {
  private final MembersInjector<ProfileEventLogger> profileEventLoggerMembersInjector;

  public ProfileEventLogger_Factory(
      MembersInjector<ProfileEventLogger> profileEventLoggerMembersInjector) {
    // This null check is active only with JVM assertions enabled.
    assert profileEventLoggerMembersInjector != null;
    this.profileEventLoggerMembersInjector = profileEventLoggerMembersInjector;
  }

  @Override
  public ProfileEventLogger get() {
    return MembersInjectors.injectMembers(
        profileEventLoggerMembersInjector, new ProfileEventLogger());
  }

  public static Factory<ProfileEventLogger> create(
      MembersInjector<ProfileEventLogger> profileEventLoggerMembersInjector) {
    return new ProfileEventLogger_Factory(profileEventLoggerMembersInjector);
  }
}
