/*
 * Builds AutoStashLogger instances: each get call constructs a new object, runs the stored members
 * injector on it to fill its injected logger field, and then returns it.
 */
package com.velvomex.alnozo.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoStashLogger_Factory implements Factory<AutoStashLogger> {
  private final MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector;

  public AutoStashLogger_Factory(
      MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector) {
    // The assert only fires with Java assertions enabled; otherwise a null injector is stored as
    // is.
    assert autoStashLoggerMembersInjector != null;
    this.autoStashLoggerMembersInjector = autoStashLoggerMembersInjector;
  }

  @Override
  public AutoStashLogger get() {
    return MembersInjectors.injectMembers(
        autoStashLoggerMembersInjector, new AutoStashLogger());
  }

  public static Factory<AutoStashLogger> create(
      MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector) {
    return new AutoStashLogger_Factory(autoStashLoggerMembersInjector);
  }
}
