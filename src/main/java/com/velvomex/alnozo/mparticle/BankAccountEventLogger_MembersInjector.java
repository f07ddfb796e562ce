/*
 * Dagger members injector for BankAccountEventLogger. It holds one Provider for each injected
 * field, UserManager and AnalyticLogger. injectMembers fills both fields on an instance, and the
 * two static helpers each fill a single field from a provider the caller passes in.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountEventLogger_MembersInjector
    implements MembersInjector<BankAccountEventLogger> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public BankAccountEventLogger_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<AnalyticLogger> analyticLoggerProvider) {
    // Both providers are checked only when assertions are enabled, so a null can otherwise be
    // stored.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<BankAccountEventLogger> create(
      Provider<UserManager> userManagerProvider, Provider<AnalyticLogger> analyticLoggerProvider) {
    return new BankAccountEventLogger_MembersInjector(userManagerProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(BankAccountEventLogger instance) {
    // A null target gets an explicit NullPointerException message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection. The user manager is set first, then the
    // analytics logger.
    instance.userManager = userManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectUserManager(
      BankAccountEventLogger instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAnalyticLogger(
      BankAccountEventLogger instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
