/*
 * Dagger members injector that sets ProfileEventLogger's analyticLogger from a Provider.
 * injectMembers serves the factory path, and the static injectAnalyticLogger sets the same field
 * using a provider the caller supplies.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEventLogger_MembersInjector implements MembersInjector<ProfileEventLogger> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public ProfileEventLogger_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<ProfileEventLogger> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new ProfileEventLogger_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(ProfileEventLogger instance) {
    // A null target gets an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection, so its scope decides sharing.
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      ProfileEventLogger instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
