/*
 * Sets the poller's package-visible userManager and userService fields from providers.
 * injectMembers sets both at once, and the static helpers set one field each. Because startPolling
 * calls userService, these fields must be filled before polling is requested.
 */
package com.velvomex.alnozo.appstate;

import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPoller_MembersInjector implements MembersInjector<UserPoller> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public UserPoller_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UserPoller> create(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    return new UserPoller_MembersInjector(userManagerProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(UserPoller instance) {
    // A null instance is rejected here with an explicit message, rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls a value from the providers, so injecting the same instance twice may replace
    // its collaborators.
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * These helpers have no null check, so a null instance throws on the field write. Each call
   * fetches a fresh value from the provider.
   */
  public static void injectUserManager(
      UserPoller instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(
      UserPoller instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
