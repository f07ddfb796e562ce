/*
 * Fills NavDrawerHelper's six injected fields, with one provider per field. The constructor stores
 * the providers. injectMembers asks every provider for a value on each call and assigns it to the
 * matching field, which is why those fields are not private. The static inject methods set one
 * field from a given provider.
 */
package com.velvomex.ui.drawer;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerHelper_MembersInjector implements MembersInjector<NavDrawerHelper> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<RestrictionHandler> restrictionHandlerProvider;
  private final Provider<BankInfo> bankInfoProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<NavDrawerEntryFactory> navDrawerEntryFactoryProvider;

  /**
   * The asserts only run with assertions enabled; otherwise a null provider shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public NavDrawerHelper_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider, Provider<AuthService> authServiceProvider, Provider<RestrictionHandler> restrictionHandlerProvider, Provider<BankInfo> bankInfoProvider, Provider<UserManager> userManagerProvider, Provider<NavDrawerEntryFactory> navDrawerEntryFactoryProvider) {  
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert navDrawerEntryFactoryProvider != null;
    this.navDrawerEntryFactoryProvider = navDrawerEntryFactoryProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static MembersInjector<NavDrawerHelper> create(Provider<AnalyticLogger> analyticLoggerProvider, Provider<AuthService> authServiceProvider, Provider<RestrictionHandler> restrictionHandlerProvider, Provider<BankInfo> bankInfoProvider, Provider<UserManager> userManagerProvider, Provider<NavDrawerEntryFactory> navDrawerEntryFactoryProvider) {  
      return new NavDrawerHelper_MembersInjector(analyticLoggerProvider, authServiceProvider, restrictionHandlerProvider, bankInfoProvider, userManagerProvider, navDrawerEntryFactoryProvider);
  }

  @Override
  public void injectMembers(NavDrawerHelper instance) {  
    // A null instance is rejected up front with a clear message instead of failing at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, so a provider that creates new objects gives
    // each helper its own instance.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.authService = authServiceProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.navDrawerEntryFactory = navDrawerEntryFactoryProvider.get();
  }

  /**
   * Each static method sets a single field without building an injector; none of them checks
   * instance for null.
   */
  public static void injectAnalyticLogger(NavDrawerHelper instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAuthService(NavDrawerHelper instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectRestrictionHandler(NavDrawerHelper instance, Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  public static void injectBankInfo(NavDrawerHelper instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectUserManager(NavDrawerHelper instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectNavDrawerEntryFactory(NavDrawerHelper instance, Provider<NavDrawerEntryFactory> navDrawerEntryFactoryProvider) {
    instance.navDrawerEntryFactory = navDrawerEntryFactoryProvider.get();
  }
}
