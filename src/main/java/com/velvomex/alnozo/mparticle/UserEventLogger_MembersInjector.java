package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets UserEventLogger's analyticLogger field from a Provider. The
 * factory calls injectMembers, while the static injectAnalyticLogger sets the same field from a
 * provider the caller passes in.
 */
public final class UserEventLogger_MembersInjector implements MembersInjector<UserEventLogger> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public UserEventLogger_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<UserEventLogger> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new UserEventLogger_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(UserEventLogger instance) {
    // A null target gets an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scope decides whether loggers are shared.
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      UserEventLogger instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
