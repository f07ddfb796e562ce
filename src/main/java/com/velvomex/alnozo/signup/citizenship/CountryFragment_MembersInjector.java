/*
 * Sets a CountryFragment's analyticLogger field from a provider: injectMembers uses the provider
 * captured at construction and rejects a null fragment, while the static method uses a provider
 * passed in.
 */
package com.velvomex.alnozo.signup.citizenship;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public CountryFragment_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<CountryFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new CountryFragment_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    // A null fragment fails before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(CountryFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // There is no null check on instance here, so a null fragment throws NullPointerException at
    // the assignment.
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
