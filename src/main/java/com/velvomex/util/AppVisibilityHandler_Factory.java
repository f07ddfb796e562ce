/*
 * Builds AppVisibilityHandler instances for Dagger. get() runs the no-argument constructor, then
 * passes the object to the members injector. The injector fills its fields and calls its injected
 * setter before the instance is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppVisibilityHandler_Factory implements Factory<AppVisibilityHandler> {
  private final MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector;

  public AppVisibilityHandler_Factory(MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector) {
    // The assert rejects a null injector only when assertions are enabled.
    assert appVisibilityHandlerMembersInjector != null;
    this.appVisibilityHandlerMembersInjector = appVisibilityHandlerMembersInjector;
  }

  @Override
  public AppVisibilityHandler get() {
    return MembersInjectors.injectMembers(appVisibilityHandlerMembersInjector, new AppVisibilityHandler());
  }

  public static Factory<AppVisibilityHandler> create(MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector) {
    return new AppVisibilityHandler_Factory(appVisibilityHandlerMembersInjector);
  }
}
