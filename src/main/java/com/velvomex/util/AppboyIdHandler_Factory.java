/*
 * Creates AppboyIdHandler instances for Dagger. get() first takes the application Context from its
 * provider for the constructor. It then passes the new handler to the members injector, so
 * userManager is set before the handler is returned. Each call to get() constructs a new handler.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppboyIdHandler_Factory implements Factory<AppboyIdHandler> {
  private final MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector;
  private final Provider<Context> contextProvider;

  public AppboyIdHandler_Factory(MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector, Provider<Context> contextProvider) {  
    assert appboyIdHandlerMembersInjector != null;
    this.appboyIdHandlerMembersInjector = appboyIdHandlerMembersInjector;
    // The asserts guard null arguments only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyIdHandler get() {
    return MembersInjectors.injectMembers(appboyIdHandlerMembersInjector, new AppboyIdHandler(contextProvider.get()));
  }

  public static Factory<AppboyIdHandler> create(MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector, Provider<Context> contextProvider) {  
    return new AppboyIdHandler_Factory(appboyIdHandlerMembersInjector, contextProvider);
  }
}
