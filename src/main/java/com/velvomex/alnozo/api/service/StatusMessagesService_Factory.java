/*
 * Supplies StatusMessagesService objects. get() constructs a new instance and passes it through
 * the stored MembersInjector, which sets its injected fields. Nothing is cached, so each call
 * returns a fresh, separately injected object.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StatusMessagesService_Factory implements Factory<StatusMessagesService> {
  private final MembersInjector<StatusMessagesService> statusMessagesServiceMembersInjector;

  public StatusMessagesService_Factory(
      MembersInjector<StatusMessagesService> statusMessagesServiceMembersInjector) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored as it is.
    assert statusMessagesServiceMembersInjector != null;
    this.statusMessagesServiceMembersInjector = statusMessagesServiceMembersInjector;
  }

  @Override
  public StatusMessagesService get() {
    return MembersInjectors.injectMembers(
        statusMessagesServiceMembersInjector, new StatusMessagesService());
  }

  public static Factory<StatusMessagesService> create(
      MembersInjector<StatusMessagesService> statusMessagesServiceMembersInjector) {
    return new StatusMessagesService_Factory(statusMessagesServiceMembersInjector);
  }
}
