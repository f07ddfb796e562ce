/*
 * Dagger factory for AutoStashEventLogger. get() creates a new instance with the no-argument
 * constructor and runs the members injector on it, so analyticLogger is set before the object is
 * returned. Each get() call builds a fresh object.
 */
package com.velvomex.alnozo.mparticle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoStashEventLogger_Factory implements Factory<AutoStashEventLogger> {
  private final MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector;

  public AutoStashEventLogger_Factory(
      MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector) {
    // This check runs only when JVM assertions are enabled. Otherwise a null injector is stored
    // unchecked.
    assert autoStashEventLoggerMembersInjector != null;
    this.autoStashEventLoggerMembersInjector = autoStashEventLoggerMembersInjector;
  }

  @Override
  public AutoStashEventLogger get() {
    return MembersInjectors.injectMembers(
        autoStashEventLoggerMembersInjector, new AutoStashEventLogger());
  }

  public static Factory<AutoStashEventLogger> create(
      MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector) {
    return new AutoStashEventLogger_Factory(autoStashEventLoggerMembersInjector);
  }
}
