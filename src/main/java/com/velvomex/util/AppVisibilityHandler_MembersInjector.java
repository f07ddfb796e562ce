/*
 * Fills the injected members of an AppVisibilityHandler from four providers. injectMembers sets
 * userService, userManager and pinCheckStatus first, and only then calls setAppLifecycleListener.
 * This order puts the services in place before the visibility subscription starts delivering
 * events. The static inject methods each set a single field from its provider and never call the
 * listener setter.
 */
package com.velvomex.util;

import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVisibilityHandler_MembersInjector implements MembersInjector<AppVisibilityHandler> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;
  private final Provider<AppLifecycleListener> lifecycleListenerProvider;

  /**
   * Each assert rejects a null provider only when the JVM runs with assertions enabled. Otherwise
   * a null provider shows up later as a NullPointerException on get().
   */
  public AppVisibilityHandler_MembersInjector(Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<AppLifecycleListener> lifecycleListenerProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert lifecycleListenerProvider != null;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
  }

  public static MembersInjector<AppVisibilityHandler> create(Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<AppLifecycleListener> lifecycleListenerProvider) {  
      return new AppVisibilityHandler_MembersInjector(userServiceProvider, userManagerProvider, pinCheckStatusProvider, lifecycleListenerProvider);
  }

  @Override
  public void injectMembers(AppVisibilityHandler instance) {
    // An explicit null check gives a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.setAppLifecycleListener(lifecycleListenerProvider.get());
  }

  /**
   * Each static helper calls get() on its provider once. Whether that returns a shared object
   * depends on the provider passed in.
   */
  public static void injectUserService(AppVisibilityHandler instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserManager(AppVisibilityHandler instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectPinCheckStatus(AppVisibilityHandler instance, Provider<PinCheckStatus> pinCheckStatusProvider) {
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }
}
