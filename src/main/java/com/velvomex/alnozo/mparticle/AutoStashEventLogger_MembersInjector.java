/*
 * Dagger members injector that sets AutoStashEventLogger's analyticLogger field from a Provider.
 * The factory goes through injectMembers, while the static injectAnalyticLogger sets the same
 * field from a provider the caller passes in.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashEventLogger_MembersInjector
    implements MembersInjector<AutoStashEventLogger> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public AutoStashEventLogger_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<AutoStashEventLogger> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new AutoStashEventLogger_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(AutoStashEventLogger instance) {
    // A null target is rejected with a NullPointerException that carries an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so the provider's scope decides whether
    // loggers are shared.
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      AutoStashEventLogger instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
