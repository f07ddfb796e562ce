/*
 * Builds a new UserAppState on each get from the user manager provider. Each instance subscribes
 * to user changes inside its constructor.
 */
package com.velvomex.alnozo.appstate;

import com.velvomex.alnozo.common.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppState_Factory implements Factory<UserAppState> {
  private final Provider<UserManager> userManagerProvider;

  public UserAppState_Factory(Provider<UserManager> userManagerProvider) {
    // This check runs only with JVM assertions enabled.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserAppState get() {
    return new UserAppState(userManagerProvider.get());
  }

  public static Factory<UserAppState> create(Provider<UserManager> userManagerProvider) {
    return new UserAppState_Factory(userManagerProvider);
  }
}
