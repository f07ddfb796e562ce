/*
 * Fills the single injected field of a VisaFragment, its AnalyticLogger, from a Provider held by
 * the injector. injectMembers rejects a null fragment with a NullPointerException, and the static
 * method sets the same field from a Provider passed in. VisaFragment reads this field in onCreate
 * right after its inject call.
 */
package com.velvomex.alnozo.signup.citizenship;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaFragment_MembersInjector implements MembersInjector<VisaFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public VisaFragment_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<VisaFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new VisaFragment_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(VisaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      VisaFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
