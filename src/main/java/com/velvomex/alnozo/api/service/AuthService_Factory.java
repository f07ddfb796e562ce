/*
 * Creates AuthService instances for Dagger. Each get call builds a new AuthService from the
 * Context provider's current value. It then runs the members injector to fill the @Inject fields,
 * so the constructor always runs before those fields are set.
 */
package com.velvomex.alnozo.api.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthService_Factory implements Factory<AuthService> {
  private final MembersInjector<AuthService> authServiceMembersInjector;
  private final Provider<Context> contextProvider;

  public AuthService_Factory(
      MembersInjector<AuthService> authServiceMembersInjector, Provider<Context> contextProvider) {
    assert authServiceMembersInjector != null;
    this.authServiceMembersInjector = authServiceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthService get() {
    // Each call creates a fresh AuthService, and the object returned is the one that was injected.
    return MembersInjectors.injectMembers(
        authServiceMembersInjector, new AuthService(contextProvider.get()));
  }

  public static Factory<AuthService> create(
      MembersInjector<AuthService> authServiceMembersInjector, Provider<Context> contextProvider) {
    return new AuthService_Factory(authServiceMembersInjector, contextProvider);
  }
}
