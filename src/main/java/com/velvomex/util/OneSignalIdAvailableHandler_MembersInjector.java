/*
 * Sets the oneSignalService and userManager fields of a OneSignalIdAvailableHandler from two
 * providers. injectMembers fills both fields in one call after rejecting a null instance. The
 * static injectOneSignalService and injectUserManager helpers each set a single field without that
 * check. create is a static shorthand for the constructor.
 */
package com.velvomex.util;

import com.velvomex.alnozo.api.service.OneSignalService;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignalIdAvailableHandler_MembersInjector implements MembersInjector<OneSignalIdAvailableHandler> {
  private final Provider<OneSignalService> oneSignalServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public OneSignalIdAvailableHandler_MembersInjector(Provider<OneSignalService> oneSignalServiceProvider, Provider<UserManager> userManagerProvider) {
    // These asserts take effect only with Java assertions enabled; without them, a null provider
    // surfaces as a NullPointerException on its first get().
    assert oneSignalServiceProvider != null;
    this.oneSignalServiceProvider = oneSignalServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OneSignalIdAvailableHandler> create(Provider<OneSignalService> oneSignalServiceProvider, Provider<UserManager> userManagerProvider) {
    return new OneSignalIdAvailableHandler_MembersInjector(oneSignalServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OneSignalIdAvailableHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the handler sends, because sendOneSignalUserIdToAPi calls
    // userManager and oneSignalService directly.
    instance.oneSignalService = oneSignalServiceProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectOneSignalService(OneSignalIdAvailableHandler instance, Provider<OneSignalService> oneSignalServiceProvider) {
    instance.oneSignalService = oneSignalServiceProvider.get();
  }

  public static void injectUserManager(OneSignalIdAvailableHandler instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
