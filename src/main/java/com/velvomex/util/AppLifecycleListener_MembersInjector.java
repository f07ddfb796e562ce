/*
 * Fills AppLifecycleListener's four @Inject fields from Providers. injectMembers calls each
 * provider once and assigns each result directly, which requires those fields to stay non-private
 * and in this package. Each static inject method sets one field from its provider. The constructor
 * and create need all four providers to be non-null, and this is checked only by assertions.
 */
package com.velvomex.util;

import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.base.integration.service.UserService;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLifecycleListener_MembersInjector
    implements MembersInjector<AppLifecycleListener> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;
  private final Provider<EnvironmentConfiguration> configurationProvider;

  public AppLifecycleListener_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {
    // Java assertions are off unless enabled, so a null provider normally shows up later as a
    // NullPointerException in injectMembers.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<AppLifecycleListener> create(
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {
    return new AppLifecycleListener_MembersInjector(
        userManagerProvider, userServiceProvider, mixpanelLoggerProvider, configurationProvider);
  }

  @Override
  public void injectMembers(AppLifecycleListener instance) {
    // A null instance fails here with a clear message instead of a bare NullPointerException at
    // the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a shared object depends on how that
    // provider is scoped.
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.configuration = configurationProvider.get();
  }

  /**
   * This sets only userManager and leaves the other fields unchanged.
   */
  public static void injectUserManager(
      AppLifecycleListener instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(
      AppLifecycleListener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectMixpanelLogger(
      AppLifecycleListener instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectConfiguration(
      AppLifecycleListener instance, Provider<EnvironmentConfiguration> configurationProvider) {
    instance.configuration = configurationProvider.get();
  }
}
