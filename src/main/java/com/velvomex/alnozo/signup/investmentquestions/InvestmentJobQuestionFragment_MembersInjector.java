/*
 * Injects InvestmentJobQuestionFragment with Dagger: it holds the provider for the analytics
 * logger and, on each injectMembers call, asks it for an instance and writes that into the
 * fragment's field.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an InvestmentJobQuestionFragment, one provider per field.
 */
public final class InvestmentJobQuestionFragment_MembersInjector implements MembersInjector<InvestmentJobQuestionFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public InvestmentJobQuestionFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<InvestmentJobQuestionFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new InvestmentJobQuestionFragment_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(InvestmentJobQuestionFragment instance) {
    // A null fragment fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
