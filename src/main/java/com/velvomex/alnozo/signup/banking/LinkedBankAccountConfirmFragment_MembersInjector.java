/*
 * Injects the two analytics loggers into a LinkedBankAccountConfirmFragment. injectMembers rejects
 * a null instance, then sets analyticLogger and mixpanelLogger, reading each provider once per
 * call. The static helpers each set one field from a provider passed in, without the null check on
 * the instance.
 */
package com.velvomex.alnozo.signup.banking;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedBankAccountConfirmFragment_MembersInjector
    implements MembersInjector<LinkedBankAccountConfirmFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public LinkedBankAccountConfirmFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored as given.
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<LinkedBankAccountConfirmFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new LinkedBankAccountConfirmFragment_MembersInjector(
        analyticLoggerProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(LinkedBankAccountConfirmFragment instance) {
    // A null fragment fails with an explicit message before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      LinkedBankAccountConfirmFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(
      LinkedBankAccountConfirmFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
