/*
 * Injects InvestmentQuestionFragment with Dagger: it stores one provider for each of the two
 * loggers and, in injectMembers, asks each for a value and writes it straight into the fragment's
 * package-visible fields.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an InvestmentQuestionFragment, one provider per field.
 */
public final class InvestmentQuestionFragment_MembersInjector implements MembersInjector<InvestmentQuestionFragment> {
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * Arguments run mixpanel logger first, then analytics logger, in the same order as create.
   */
  public InvestmentQuestionFragment_MembersInjector(
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<InvestmentQuestionFragment> create(
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new InvestmentQuestionFragment_MembersInjector(mixpanelLoggerProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(InvestmentQuestionFragment instance) {
    // A null fragment throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, so injecting twice replaces the loggers with whatever the
    // providers return next.
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
