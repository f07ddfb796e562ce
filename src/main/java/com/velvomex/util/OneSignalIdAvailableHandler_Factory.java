/*
 * Produces OneSignalIdAvailableHandler objects for injection. Each get() constructs a new handler,
 * then runs the members injector on it to set its service and user manager fields.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OneSignalIdAvailableHandler_Factory implements Factory<OneSignalIdAvailableHandler> {
  private final MembersInjector<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerMembersInjector;

  public OneSignalIdAvailableHandler_Factory(MembersInjector<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerMembersInjector) {
    assert oneSignalIdAvailableHandlerMembersInjector != null;
    this.oneSignalIdAvailableHandlerMembersInjector = oneSignalIdAvailableHandlerMembersInjector;
  }

  @Override
  public OneSignalIdAvailableHandler get() {
    // MembersInjectors.injectMembers hands back the same instance after injecting it. Nothing is
    // cached here, so each call yields a separate handler.
    return MembersInjectors.injectMembers(oneSignalIdAvailableHandlerMembersInjector, new OneSignalIdAvailableHandler());
  }

  public static Factory<OneSignalIdAvailableHandler> create(MembersInjector<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerMembersInjector) {
    return new OneSignalIdAvailableHandler_Factory(oneSignalIdAvailableHandlerMembersInjector);
  }
}
